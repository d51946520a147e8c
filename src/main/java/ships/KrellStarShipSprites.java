/*
 * One shared instance holding the krell star ship's base image path and its red and yellow engine
 * paths.
 */
package ships;

public final class KrellStarShipSprites {

    public static final KrellStarShipSprites INSTANCE = new KrellStarShipSprites();

    public final String path = "/krell_star_ship_30_by_30.png";
    public final String redEnginePath = "/krell_star_ship_engine_red_30_by_30.png";
    public final String yellowEnginePath = "/krell_star_ship_engine_yellow_30_by_30.png";
}
