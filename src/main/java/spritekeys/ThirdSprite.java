/*
 * Holds the key of the third sprite in one shared instance.
 */
package spritekeys;

public final class ThirdSprite {

    public static final ThirdSprite INSTANCE = new ThirdSprite();

    public final String key = "sprite_3";
}
