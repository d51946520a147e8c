package app.listeners;

import timing.FrameInfo;

/**
 * Callback that gets a FrameInfo each time onUpdate is called.
 */
public interface FrameListener {

    void onUpdate(FrameInfo frame);
}
