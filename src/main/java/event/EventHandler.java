/*
 * Callback contract for listeners that receive each StatusEvent an EventPool dispatches.
 */
package event;

import app.util.ValueConsumer;

public interface EventHandler extends ValueConsumer {
    void handle(StatusEvent evt);
}
