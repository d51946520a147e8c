package platform;

/**
 * The touch setup: whether touch is on, the orientation and whether the screen is flipped.
 */
public final class TouchSettings {

    public static final TouchSettings instance = new TouchSettings();

    public boolean enabled = true;
    public boolean flipScreen;
    public Object orientation = Orientations.instance.portrait;
}
