/*
 * Activity that lazily creates a mode 1 GameMidlet and keeps it in a static field, so every call
 * and activity instance shares it.
 */
package app.provider;

import activity.GameActivity;
import app.midlet.Midlet;

public class SecondaryProvider extends GameActivity {

    public static GameMidlet instance;

    public SecondaryProvider() {
        super(29, 0);
    }

    @Override
    public final Midlet createMidlet() {
        if (instance == null) {
            instance = new GameMidlet(1);
        }
        return instance;
    }
}
