package d6;

/**
 * The gesture of the Down motion; its value is the key code it sends.
 */
public final class DownGesture extends input.Direction {

    public static final DownGesture instance = new DownGesture();

    public DownGesture() {
        super(screen.Screen.DOWN);
    }
}
