/*
 * Names zone one's bomber ship assets: its image path, also used as the animation path, and its
 * red and yellow engine shape paths.
 */
package game.resources;

import ships.BomberShipSprites;

public final class ZoneOneResources {

    public static final ZoneOneResources instance = new ZoneOneResources();

    public final String imagePath = BomberShipSprites.INSTANCE.path;
    public final String animationPath = imagePath;
    public final String firstShapePath = BomberShipSprites.INSTANCE.redEnginePath;
    public final String secondShapePath = BomberShipSprites.INSTANCE.yellowEnginePath;
}
