/*
 * Shared do-nothing gesture listener: completed gestures are ignored and raw input events only
 * post a notice, for places where no reaction is wanted.
 */
package app.engine2;

import event.GestureEvent;
import event.GestureListener;
import input.InputEvent;
import log.LogNotice;

public final class NullEventListener extends GestureListener {

    public final static NullEventListener instance =
        new NullEventListener();

    @Override
    public final void onEvent(
        final InputEvent event) {
        LogNotice.put(
            this,
            "Use Custom onEvent Methods for needed optimization");
    }

    @Override
    public final void onCompleteMotionGestureInputEvent(
        final GestureEvent engine) { }
}
