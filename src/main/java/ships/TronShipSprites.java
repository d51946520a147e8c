/*
 * Keeps three constant paths for the tron ship's images: its base, its red engine and its yellow
 * engine.
 */
package ships;

public final class TronShipSprites {

    public static final TronShipSprites INSTANCE = new TronShipSprites();

    public final String path = "/tron_ship_30_by_30.png";
    public final String redEnginePath = "/tron_ship_engine_red_30_by_30.png";
    public final String yellowEnginePath = "/tron_ship_engine_yellow_30_by_30.png";
}
