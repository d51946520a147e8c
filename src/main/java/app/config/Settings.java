package app.config;

import features.FeatureSet;

/** The app's settings: which options are on (the feature set), the options, and the game's score (game). */
public class Settings {
    public static final Settings INSTANCE = new Settings();
    public static final Settings instance = INSTANCE;
    public static final app.game.Game game = new app.game.Game();

    public boolean isEnabled(Object option) {
        return FeatureSet.INSTANCE.isEnabled(option);
    }

    public Options getOptions() {
        return Options.INSTANCE;
    }
}
