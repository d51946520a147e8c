/*
 * Gesture listener that turns changes in a GameHost's cell into release and press calls,
 * remembering the held cell in current between gestures. For example, with current A and state B
 * it releases A and presses B; a later gesture still on B does nothing.
 */
package app.engine2;

import android.util.Log;

import event.GestureEvent;
import event.GestureListener;
import grid.CellPressHandler;
import grid.CellReleaseHandler;
import grid.GridCell;
import input.InputEvent;
import logging.LogFormatter;
import log.LogNotice;
import log.LogUtil;

public final class MotionEventListener extends GestureListener {
    /**
     * Starts as NONE so the first real cell is pressed without any release.
     */
    public GridCell current = GridCell.NONE;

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
            final GameHost gameHost =
                (GameHost) engine;

            final GridCell next =
                gameHost.state;

            if (next != current) {

                // release the previously held cell before pressing the new one
                if (current != GridCell.NONE) {
                    CellReleaseHandler.instance.handle(
                        current);
                }

                current = next;

                // A null or NONE state still replaces current, so it ends the hold without
                // pressing anything.
                if (next != null && next != GridCell.NONE) {
                    CellPressHandler.instance.handle(
                        next);
                }
            }
        } catch (Exception e) {
            synchronized (LogUtil.class) {
                Log.i("org.tallezo", LogFormatter.instance.format("onCompleteMotionGestureInputEvent", "Exception", e));
            }
        }
    }
}
