/*
 * Names zone three's flying wing ship assets: its image path, also used as the animation path, and
 * its red and yellow engine shape paths.
 */
package game.resources;

import ships.FlyingWingShipSprites;

public final class ZoneThreeResources {

    public static final ZoneThreeResources instance = new ZoneThreeResources();

    public final String imagePath = FlyingWingShipSprites.INSTANCE.path;
    public final String animationPath = imagePath;
    public final String firstShapePath = FlyingWingShipSprites.INSTANCE.redEnginePath;
    public final String secondShapePath = FlyingWingShipSprites.INSTANCE.yellowEnginePath;
}
