/*
 * Shared handler that hands each event to a listener, picking the keyboard-specific callback when
 * both sides fit.
 */
package input;

import app.util.ValueConsumer;
import app.util.ValueHolder;

import h2.EventHandler;

/**
 * Hands keyboard events to keyboard listeners as state changes.
 */
public final class KeyboardEvents {

    public static final EventHandler handler = new EventHandler() {
        @Override
        public void dispatch(ValueHolder event, ValueConsumer listener) {
            // Any other pairing, including a keyboard event sent to a plain listener, falls back
            // to onEvent.
            if (listener instanceof KeyboardListener && event instanceof KeyboardEvent) {
                ((KeyboardListener) listener).onKeyboardStateChanged((KeyboardEvent) event);
            } else {
                listener.onEvent(event);
            }
        }
    };
}
