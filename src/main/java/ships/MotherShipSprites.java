/*
 * Names the mother ship's three image resources, base, red engine and yellow engine, in one shared
 * instance.
 */
package ships;

public final class MotherShipSprites {

    public static final MotherShipSprites INSTANCE = new MotherShipSprites();

    public final String path = "/mother_ship_50_by_50.png";
    public final String redEnginePath = "/mother_ship_engine_red_50_by_50.png";
    public final String yellowEnginePath = "/mother_ship_engine_yellow_50_by_50.png";
}
