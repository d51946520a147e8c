/*
 * Checks that `TrackingEvents.init` resets the event pool's counter to zero and refills all 20
 * slots with `TrackingEvent` objects.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import util.Counter;

public class TrackingEventsTest {

    /** MiniPrisaBex's "Tracking Events" setup step zeroes the pool's counter and refills every slot. */
    @Test
    public void initZeroesTheCounterAndRefillsEverySlot() {
        Counter counter = (Counter) EventPool.instance.pool.counter;
        // The counter is moved to 7 first, so the zero checked below can only come from `init`.
        counter.seek(7);
        tracker.TrackingEvents.instance.init();
        Object[] items = (Object[]) EventPool.instance.pool.items;
        assertEquals(0, counter.index);
        assertEquals(20, items.length);
        for (Object item : items) {
            assertTrue(item instanceof TrackingEvent);
        }
    }
}
