package app.input;

import g1.GestureCallback;
import g1.GestureDispatcher;

import h1.GameFlags;

/**
 * Passes a touch to the input handler of an animator while the touch flag is set.
 */
public final class GestureSync {

    public static final GestureSync INSTANCE = new GestureSync();

    public final GestureCallback listener = new GestureCallback(this);


    /**
     * Acts only while the game flag is set. Clearing it after dispatch means one touch is
     * forwarded and posted once.
     */
    public final void applyGesture(e5.MotionEvent input, p.Animator animator) {
        if (g1.Input.state.isSet(GameFlags.instance.id)) {

            animator.getInputHandler().handleEvent(
                    input.commandRunner,
                    resource.loader.LoadPriority.INSTANCE.full.value);
            listener.eventType = resource.loader.LoadPriority.INSTANCE.full.value;
            GestureDispatcher.instance.post(listener);
            g1.Input.state.clear(GameFlags.instance.id);
        }
    }

}
