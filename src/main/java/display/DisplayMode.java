package display;

/**
 * One shared default display mode. The class holds no state.
 */
public final class DisplayMode {

    public static final DisplayMode DEFAULT = new DisplayMode();
}
