/*
 * Sprite set built from the red racer's path, prefix and boost path.
 */
package vehicles;

public final class FirstCarSprites {

    public static final SpriteSet sprites = new SpriteSet(racers.RedLambSprites.INSTANCE.path, "lamb_red", racers.RedLambSprites.INSTANCE.boostPath);
}
