/*
 * Names zone four's drone ship assets: its image path, also used as the animation path, and its
 * red and yellow engine shape paths.
 */
package game.resources;

import ships.DroneShipSprites;

public final class ZoneFourResources {

    public static final ZoneFourResources instance = new ZoneFourResources();

    public final String imagePath = DroneShipSprites.INSTANCE.path;
    public final String animationPath = imagePath;
    public final String firstShapePath = DroneShipSprites.INSTANCE.redEnginePath;
    public final String secondShapePath = DroneShipSprites.INSTANCE.yellowEnginePath;
}
