package listener;

import util.Counter;

/**
 * Counts display changes into a layer's display state; the layer resets it each frame.
 */
public final class DisplayStateListener implements g5.Listener {

    public final Counter state;

    public DisplayStateListener(final Counter state) {
        this.state = state;
    }

    public void onDisplayChangeEvent(final g5.Event event) {
        state.next();
    }
}
