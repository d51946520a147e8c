/*
 * Holds the key of the eighth sprite in one shared instance.
 */
package spritekeys;

public final class EighthSprite {

    public static final EighthSprite INSTANCE = new EighthSprite();

    public final String key = "sprite_8";
}
