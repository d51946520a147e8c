package p;

import android.view.HapticFeedbackConstants;
import android.view.View;

import app.input.InputHandler;
import app.menu.MidletContextRegistry;
import app.midlet.Midlet;
import app.prisabex.core.TouchTarget;

/**
 * A touch target that animates; the active one is the one touches go to, and its input handler
 * takes them. It also gives haptic feedback, strong, medium or light.
 */
public class Animator implements TouchTarget {

    public static Animator active;
    public static InputHandler inputHandler;

    public final int kind;
    public final int value;

    public Animator(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    public void activate() {
        active = this;
    }

    public InputHandler getInputHandler() {
        return inputHandler;
    }

    /**
     * Haptic feedback for a heavy hit.
     */
    public void strong() {
        feedback(HapticFeedbackConstants.LONG_PRESS);
    }

    public void medium() {
        feedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    public void light() {
        feedback(HapticFeedbackConstants.KEYBOARD_TAP);
    }

    /**
     * Felt through the game view of the current midlet, if one shows.
     */
    public void feedback(final int feedbackConstant) {
        final Object midlet = MidletContextRegistry.currentMidlet;
        final View view = midlet instanceof Midlet && ((Midlet) midlet).display != null ? ((Midlet) midlet).display.view : null;
        if (view != null) {
            view.post(new Runnable() {
                public void run() {
                    view.performHapticFeedback(feedbackConstant);
                }
            });
        }
    }
}
