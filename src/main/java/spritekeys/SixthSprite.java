/*
 * Holds the key of the sixth sprite in one shared instance.
 */
package spritekeys;

public final class SixthSprite {

    public static final SixthSprite INSTANCE = new SixthSprite();

    public final String key = "sprite_6";
}
