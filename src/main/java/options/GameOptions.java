package options;

/** Another name of settings.DeviceKeys (the race options are read through it). */
public class GameOptions extends settings.DeviceKeys {
    public static final GameOptions INSTANCE = new GameOptions();
}
