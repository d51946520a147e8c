package app.hook;

import android.app.Activity;

/**
 * A hook run on a game activity, by kind.
 */
public class Direction {

    public final int kind;

    public Direction(int kind) {
        this.kind = kind;
    }

    public void onActivity(Activity activity) {
    }
}
