/*
 * Names the boss ship's image resources: one base path and two engine paths, red and yellow, fixed
 * per instance.
 */
package ships;

public final class BossShipSprites {

    public static final BossShipSprites INSTANCE = new BossShipSprites();

    public final String path = "/boss_ship_90_by_90.png";
    public final String redEnginePath = "/boss_ship_engine_red_90_by_90.png";
    public final String yellowEnginePath = "/boss_ship_engine_yellow_90_by_90.png";
}
