package activity;

import org.tallezo.android.activity.game.GameMidletActivity;

import app.midlet.Midlet;

/**
 * A game activity that makes its midlet; kind and value as its constructor gives them.
 */
public abstract class GameActivity extends GameMidletActivity {

    public final int kind;
    public final int value;

    public GameActivity(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public abstract Midlet createMidlet();
}
