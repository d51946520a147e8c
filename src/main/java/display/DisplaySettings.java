package display;

/**
 * Shared settings holding one display provider, made with the instance.
 */
public final class DisplaySettings {

    public static final DisplaySettings instance = new DisplaySettings();

    public final DisplayProvider provider = new DisplayProvider();
}
