package d6;

/**
 * The gesture of the Right motion; its value is the key code it sends.
 */
public final class RightGesture extends input.Direction {

    public static final RightGesture instance = new RightGesture();

    public RightGesture() {
        super(screen.Screen.RIGHT);
    }
}
