/*
 * Sprite set built from the blue racer's path, prefix and boost path.
 */
package vehicles;

public final class SecondCarSprites {

    public static final SpriteSet sprites = new SpriteSet(racers.BlueLambSprites.INSTANCE.path, "lamb_blue", racers.BlueLambSprites.INSTANCE.boostPath);
}
