/*
 * Sprite set built from the yellow racer's path, prefix and boost path.
 */
package vehicles;

public final class FifthCarSprites {

    public static final SpriteSet sprites = new SpriteSet(racers.YellowLambSprites.INSTANCE.path, "lamb_yellow", racers.YellowLambSprites.INSTANCE.boostPath);
}
