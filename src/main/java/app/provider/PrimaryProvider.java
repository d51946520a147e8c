/*
 * Activity that lazily creates a mode 0 GameMidlet and keeps it in a static field, so every call
 * and activity instance shares it.
 */
package app.provider;

import activity.GameActivity;
import app.midlet.Midlet;

public class PrimaryProvider extends GameActivity {

    public static GameMidlet instance;

    public PrimaryProvider() {
        super(29, 0);
    }

    @Override
    public final Midlet createMidlet() {
        if (instance == null) {
            instance = new GameMidlet(0);
        }
        return instance;
    }
}
