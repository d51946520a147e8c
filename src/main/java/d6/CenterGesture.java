package d6;

/**
 * The gesture of the Center motion; its value is the key code it sends.
 */
public final class CenterGesture extends input.Direction {

    public static final CenterGesture instance = new CenterGesture();

    public CenterGesture() {
        super(screen.Screen.FIRE);
    }
}
