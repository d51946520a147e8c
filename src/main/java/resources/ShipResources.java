/*
 * Collects the ship's image paths from hud.ShipSprites into one shared instance; image and frames
 * are the same string, so both name one resource.
 */
package resources;

import hud.ShipSprites;

/**
 * The played ship's images: its hull and its seven thrust overlays.
 */
public final class ShipResources {

    public static final ShipResources instance = new ShipResources();

    public final String image = ShipSprites.INSTANCE.path;
    public final String frames = image;
    /**
     * Layers one to seven follow red engine, yellow engine, left turn, right turn, reverse thrust,
     * left strafe and right strafe.
     */
    public final String layer1 = ShipSprites.INSTANCE.redEnginePath;
    public final String layer2 = ShipSprites.INSTANCE.yellowEnginePath;
    public final String layer3 = ShipSprites.INSTANCE.leftTurnPath;
    public final String layer4 = ShipSprites.INSTANCE.rightTurnPath;
    public final String layer5 = ShipSprites.INSTANCE.reverseThrustPath;
    public final String layer6 = ShipSprites.INSTANCE.leftStrafePath;
    public final String layer7 = ShipSprites.INSTANCE.rightStrafePath;
}
