/*
 * Holds the key of the twelfth sprite in one shared instance.
 */
package spritekeys;

public final class TwelfthSprite {

    public static final TwelfthSprite INSTANCE = new TwelfthSprite();

    public final String key = "sprite_12";
}
