/*
 * Holds the saucer ship's base image path with its red and yellow engine image paths, shared
 * through INSTANCE.
 */
package ships;

public final class SaucerShipSprites {

    public static final SaucerShipSprites INSTANCE = new SaucerShipSprites();

    public final String path = "/saucer_ship_30_by_30.png";
    public final String redEnginePath = "/saucer_ship_engine_red_30_by_30.png";
    public final String yellowEnginePath = "/saucer_ship_engine_yellow_30_by_30.png";
}
