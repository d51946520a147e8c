package g1;

import app.input.GestureSync;

import logging.DebugLog;

/**
 * Posted after a gesture was handed on: reports the priority it was handled at.
 */
public final class GestureCallback implements Runnable {

    public final GestureSync source;
    public int eventType;

    public GestureCallback(GestureSync source) {
        this.source = source;
    }

    public void run() {
        DebugLog.log("Gesture handled at priority: " + eventType, source, "run");
    }
}
