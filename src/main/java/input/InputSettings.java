package input;

/** The player's input choices: inverted controls, the device controller and its mode. */
public final class InputSettings {
    public static final InputSettings INSTANCE = new InputSettings();
    public boolean inverted;
    public boolean enabled = true;
    public Object mode = InputModeTypes.INSTANCE.standard;
}
