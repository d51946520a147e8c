package d6;

/**
 * The gesture of the DownRight motion; its value is the key code it sends.
 */
public final class DownRightGesture extends input.Direction {

    public static final DownRightGesture instance = new DownRightGesture();

    public DownRightGesture() {
        super('9');
    }
}
