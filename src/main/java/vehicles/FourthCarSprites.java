/*
 * Sprite set built from the purple racer's path, prefix and boost path.
 */
package vehicles;

public final class FourthCarSprites {

    public static final SpriteSet sprites = new SpriteSet(racers.PurpleLambSprites.INSTANCE.path, "lamb_purple", racers.PurpleLambSprites.INSTANCE.boostPath);
}
