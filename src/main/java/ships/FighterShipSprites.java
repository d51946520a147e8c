/*
 * Gives the fighter ship's three resource paths, base plus red and yellow engine, through one
 * shared instance.
 */
package ships;

public final class FighterShipSprites {

    public static final FighterShipSprites INSTANCE = new FighterShipSprites();

    public final String path = "/fighter_ship_72_by_72.png";
    public final String redEnginePath = "/fighter_ship_engine_red_72_by_72.png";
    public final String yellowEnginePath = "/fighter_ship_engine_yellow_72_by_72.png";
}
