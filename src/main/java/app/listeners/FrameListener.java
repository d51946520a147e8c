package app.listeners;

import timing.TimeValue;

/**
 * Callback that gets a TimeValue each time onUpdate is called.
 */
public interface FrameListener {

    void onUpdate(TimeValue frame);
}
