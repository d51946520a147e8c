/*
 * One shared instance holding the baby ship's base image path and its red and yellow engine image
 * paths.
 */
package ships;

public final class BabyShipSprites {

    public static final BabyShipSprites INSTANCE = new BabyShipSprites();

    public final String path = "/baby_ship_21_by_21.png";
    public final String redEnginePath = "/baby_ship_engine_red_21_by_21.png";
    public final String yellowEnginePath = "/baby_ship_engine_yellow_21_by_21.png";
}
