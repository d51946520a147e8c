package d6;

/**
 * The gesture of the UpLeft motion; its value is the key code it sends.
 */
public final class UpLeftGesture extends input.Direction {

    public static final UpLeftGesture instance = new UpLeftGesture();

    public UpLeftGesture() {
        super('1');
    }
}
