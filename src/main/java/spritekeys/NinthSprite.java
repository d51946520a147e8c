/*
 * Holds the key of the ninth sprite in one shared instance.
 */
package spritekeys;

public final class NinthSprite {

    public static final NinthSprite INSTANCE = new NinthSprite();

    public final String key = "sprite_9";
}
