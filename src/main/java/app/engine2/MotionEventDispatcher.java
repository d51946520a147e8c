/*
 * Gesture listener that, when a motion gesture completes, hands the GameHost's current grid cell
 * to the shared cell gesture handler; raw input events only post a notice.
 */
package app.engine2;

import android.util.Log;

import event.GestureEvent;
import event.GestureListener;
import grid.CellGestureHandler;
import grid.GridCell;
import input.InputEvent;
import logging.LogFormatter;
import log.LogNotice;
import log.LogUtil;

public final class MotionEventDispatcher extends GestureListener {

    @Override
    public final void onEvent(
        final InputEvent event) {
        LogNotice.put(
            this,
            "Use Custom onEvent Methods for needed optimization");
    }

    @Override
    public final void onCompleteMotionGestureInputEvent(
        final GestureEvent engine) {
        try {
            // An engine that is not a GameHost throws here; the exception is caught and logged, so
            // no cell is handled.
            final GameHost gameHost =
                (GameHost) engine;

            final GridCell gridCell =
                gameHost.state;
            final CellGestureHandler handler =
                CellGestureHandler.instance;

            handler.handle(gridCell);
        } catch (Exception e) {
            synchronized (LogUtil.class) {
                Log.i("org.tallezo", LogFormatter.instance.format("onCompleteMotionGestureInputEvent", "Exception", e));
            }
        }
    }
}
