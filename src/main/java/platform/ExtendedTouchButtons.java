package platform;

/**
 * A touch button layout with the same buttons as the default one.
 */
public class ExtendedTouchButtons extends TouchButtons {

    public static final ExtendedTouchButtons instance = new ExtendedTouchButtons();
}
