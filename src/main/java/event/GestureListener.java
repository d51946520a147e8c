package event;

import input.InputEvent;

/**
 * Receives input events and completed touch gestures.
 */
public abstract class GestureListener {

    public abstract void onEvent(InputEvent event);

    public abstract void onCompleteMotionGestureInputEvent(GestureEvent event);
}
