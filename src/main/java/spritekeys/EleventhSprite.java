/*
 * Holds the key of the eleventh sprite in one shared instance.
 */
package spritekeys;

public final class EleventhSprite {

    public static final EleventhSprite INSTANCE = new EleventhSprite();

    public final String key = "sprite_11";
}
