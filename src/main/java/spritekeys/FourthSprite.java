/*
 * Holds the key of the fourth sprite in one shared instance.
 */
package spritekeys;

public final class FourthSprite {

    public static final FourthSprite INSTANCE = new FourthSprite();

    public final String key = "sprite_4";
}
