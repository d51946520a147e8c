package d6;

/**
 * The gesture of the UpRight motion; its value is the key code it sends.
 */
public final class UpRightGesture extends input.Direction {

    public static final UpRightGesture instance = new UpRightGesture();

    public UpRightGesture() {
        super('3');
    }
}
