/*
 * Holds the flying wing ship's three image paths; unlike the other ships' paths, the engine colour
 * comes before the word engine.
 */
package ships;

public final class FlyingWingShipSprites {

    public static final FlyingWingShipSprites INSTANCE = new FlyingWingShipSprites();

    public final String path = "/sectioned_flying_wing_ship_30_by_30.png";
    public final String redEnginePath = "/sectioned_flying_wing_ship_red_engine_30_by_30.png";
    public final String yellowEnginePath = "/sectioned_flying_wing_ship_yellow_engine_30_by_30.png";
}
