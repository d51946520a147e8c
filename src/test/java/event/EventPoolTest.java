/*
 * Checks that `removeAllListeners` leaves only the first listener added and that `fire` hands each
 * `StatusEvent` to every listener still registered.
 */
package event;

import static org.junit.Assert.assertEquals;

import app.util.ValueHolder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class EventPoolTest {

    /**
     * Records the label of each `StatusEvent` it is handed, in order; `onEvent` is left empty
     * because only status events are checked.
     */
    static class Recorder implements EventHandler {
        final List<String> labels = new ArrayList<>();

        public void handle(StatusEvent event) {
            labels.add(event.label);
        }

        public void onEvent(ValueHolder value) {
        }
    }

    @Test
    public void removeAllKeepsOnlyTheFirstListenerAndFireHandsStatusEventsToIt() {
        EventPool pool = new EventPool();
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        pool.addListener(first);
        pool.addListener(second);
        pool.fire(new StatusEvent(this, "one", 1, null, Boolean.TRUE));
        // After this call, the second event reaches only the first recorder. Listeners that were
        // removed still hold only "one".
        pool.removeAllListeners();
        pool.fire(new StatusEvent(this, "two", 2, null, Boolean.TRUE));
        assertEquals(List.of("one", "two"), first.labels);
        assertEquals(List.of("one"), second.labels);
        assertEquals(1, pool.listeners.size);
    }
}
