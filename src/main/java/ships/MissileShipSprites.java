/*
 * Keeps the missile ship's base image path and two engine image paths, red and yellow, as constant
 * strings.
 */
package ships;

public final class MissileShipSprites {

    public static final MissileShipSprites INSTANCE = new MissileShipSprites();

    public final String path = "/missile_ship_30_by_30.png";
    public final String redEnginePath = "/missile_ship_engine_red_30_by_30.png";
    public final String yellowEnginePath = "/missile_ship_engine_yellow_30_by_30.png";
}
