package spritekeys;

/** The key of one sprite frame size. */
public final class FirstSprite {

    public static final FirstSprite INSTANCE = new FirstSprite();

    public final String key = "sprite_1";
}
