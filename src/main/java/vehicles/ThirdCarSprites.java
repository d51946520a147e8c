/*
 * Sprite set built from the pink racer's path, prefix and boost path.
 */
package vehicles;

public final class ThirdCarSprites {

    public static final SpriteSet sprites = new SpriteSet(racers.PinkLambSprites.INSTANCE.path, "lamb_pink", racers.PinkLambSprites.INSTANCE.boostPath);
}
