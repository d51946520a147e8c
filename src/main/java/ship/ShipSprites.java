/*
 * Exposes hud.ShipSprites paths under heading names: attract takes the base path, north and
 * northEast the red and yellow engine paths, and east to west the turn, reverse and strafe paths
 * in turn.
 */
package ship;

/** The player ship images by heading: their paths in the resource map. */
public final class ShipSprites {

    public static final ShipSprites INSTANCE = new ShipSprites();

    public final String attractKey = hud.ShipSprites.INSTANCE.path;
    public final String northKey = hud.ShipSprites.INSTANCE.redEnginePath;
    public final String northEastKey = hud.ShipSprites.INSTANCE.yellowEnginePath;
    public final String eastKey = hud.ShipSprites.INSTANCE.leftTurnPath;
    public final String southEastKey = hud.ShipSprites.INSTANCE.rightTurnPath;
    public final String southKey = hud.ShipSprites.INSTANCE.reverseThrustPath;
    public final String southWestKey = hud.ShipSprites.INSTANCE.leftStrafePath;
    public final String westKey = hud.ShipSprites.INSTANCE.rightStrafePath;
    /**
     * Not taken from hud.ShipSprites; a fixed key string.
     */
    public final String spawnKey = "ship_spawn";
}
