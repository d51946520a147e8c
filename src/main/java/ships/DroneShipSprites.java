/*
 * Holds the drone ship's base image path alongside its red and yellow engine image paths, in one
 * instance.
 */
package ships;

public final class DroneShipSprites {

    public static final DroneShipSprites INSTANCE = new DroneShipSprites();

    public final String path = "/drone_ship_60_by_60.png";
    public final String redEnginePath = "/drone_ship_engine_red_60_by_60.png";
    public final String yellowEnginePath = "/drone_ship_engine_yellow_60_by_60.png";
}
