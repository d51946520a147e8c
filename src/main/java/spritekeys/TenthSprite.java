/*
 * Holds the key of the tenth sprite in one shared instance.
 */
package spritekeys;

public final class TenthSprite {

    public static final TenthSprite INSTANCE = new TenthSprite();

    public final String key = "sprite_10";
}
