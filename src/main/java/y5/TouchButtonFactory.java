package y5;

/**
 * Read once at the start so the touch buttons are made before the game.
 */
public final class TouchButtonFactory {

    public static final TouchButtonFactory instance = new TouchButtonFactory();

    public final platform.TouchButtons buttons = platform.TouchButtons.instance;
}
