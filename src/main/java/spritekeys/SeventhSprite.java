/*
 * Holds the key of the seventh sprite in one shared instance.
 */
package spritekeys;

public final class SeventhSprite {

    public static final SeventhSprite INSTANCE = new SeventhSprite();

    public final String key = "sprite_7";
}
