package platform;

/**
 * A touch button layout with the same buttons as the default one.
 */
public class TouchButtonsAlt extends TouchButtons {

    public static final TouchButtonsAlt instance = new TouchButtonsAlt();
}
