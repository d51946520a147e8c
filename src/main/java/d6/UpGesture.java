package d6;

/**
 * The gesture of the Up motion; its value is the key code it sends.
 */
public final class UpGesture extends input.Direction {

    public static final UpGesture instance = new UpGesture();

    public UpGesture() {
        super(screen.Screen.UP);
    }
}
