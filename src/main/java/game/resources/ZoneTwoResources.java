/*
 * Names zone two's saucer ship assets: its image path, also used as the animation path, and its
 * red and yellow engine shape paths.
 */
package game.resources;

import ships.SaucerShipSprites;

public final class ZoneTwoResources {

    public static final ZoneTwoResources instance = new ZoneTwoResources();

    public final String imagePath = SaucerShipSprites.INSTANCE.path;
    public final String animationPath = imagePath;
    public final String firstShapePath = SaucerShipSprites.INSTANCE.redEnginePath;
    public final String secondShapePath = SaucerShipSprites.INSTANCE.yellowEnginePath;
}
