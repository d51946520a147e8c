/*
 * Keeps three constant resource paths for the bomber ship: its base image and its red and yellow
 * engine images.
 */
package ships;

public final class BomberShipSprites {

    public static final BomberShipSprites INSTANCE = new BomberShipSprites();

    public final String path = "/bomber_ship_30_by_30.png";
    public final String redEnginePath = "/bomber_ship_engine_red_30_by_30.png";
    public final String yellowEnginePath = "/bomber_ship_engine_yellow_30_by_30.png";
}
