package d6;

/**
 * The gesture of the Left motion; its value is the key code it sends.
 */
public final class LeftGesture extends input.Direction {

    public static final LeftGesture instance = new LeftGesture();

    public LeftGesture() {
        super(screen.Screen.LEFT);
    }
}
