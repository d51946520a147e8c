/*
 * Holds the key of the fifth sprite in one shared instance.
 */
package spritekeys;

public final class FifthSprite {

    public static final FifthSprite INSTANCE = new FifthSprite();

    public final String key = "sprite_5";
}
