/*
 * A single shared instance holds the dart ship's three image paths: base, red engine and yellow
 * engine.
 */
package ships;

public final class DartShipSprites {

    public static final DartShipSprites INSTANCE = new DartShipSprites();

    public final String path = "/dart_ship_72_by_72.png";
    public final String redEnginePath = "/dart_ship_engine_red_72_by_72.png";
    public final String yellowEnginePath = "/dart_ship_engine_yellow_72_by_72.png";
}
