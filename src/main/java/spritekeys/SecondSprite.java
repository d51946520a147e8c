/*
 * Holds the key of the second sprite in one shared instance.
 */
package spritekeys;

public final class SecondSprite {

    public static final SecondSprite INSTANCE = new SecondSprite();

    public final String key = "sprite_2";
}
