package game;

import org.tallezo.android.activity.game.GameMidletActivity;

/**
 * Union by kind: 0 hands on the midlet of a game activity (getMidlet, for MidletStartTask); the
 * other kinds are effect tables (effects.Game).
 */
public class Game extends effects.Game {

    public final int kind;
    public final Object value;

    public Game(int kind, int value) {
        this.kind = kind;
        this.value = Integer.valueOf(value);
    }

    public Game(GameMidletActivity activity) {
        this.kind = 0;
        this.value = activity;
    }

    /**
     * Kind 0: the midlet the activity creates.
     */
    public Object getMidlet() {
        return ((GameMidletActivity) value).createMidlet();
    }
}
