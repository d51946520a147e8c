package display;

import app.midlet.Midlet;

import org.tallezo.android.activity.MidletActivity;

/**
 * The displayable the activity shows: update lays the game view out again and repaints it.
 */
public final class CurrentDisplayable {

    public static final CurrentDisplayable instance = new CurrentDisplayable();

    public void update(MidletActivity activity, String reason) {
        activity.gameView.requestLayout();
        activity.gameView.postInvalidate();
    }

    @Override
    public String toString() {
        final Midlet midlet = app.menu.MidletContextRegistry.currentMidlet instanceof Midlet
            ? (Midlet) app.menu.MidletContextRegistry.currentMidlet : null;
        return midlet == null || midlet.display == null ? "None" : String.valueOf(midlet.display.current);
    }
}
