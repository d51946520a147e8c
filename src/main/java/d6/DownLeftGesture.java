package d6;

/**
 * The gesture of the DownLeft motion; its value is the key code it sends.
 */
public final class DownLeftGesture extends input.Direction {

    public static final DownLeftGesture instance = new DownLeftGesture();

    public DownLeftGesture() {
        super('7');
    }
}
