package platform;

/**
 * A touch button layout with the same buttons as the default one.
 */
public class ExtendedTouchButtonsAlt extends TouchButtons {

    public static final ExtendedTouchButtonsAlt instance = new ExtendedTouchButtonsAlt();
}
