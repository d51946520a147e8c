/*
 * Keeps one static pool of TrackingEvent objects, built with 20 and 2.
 */
package app.tracking;

import util.Counter;
import pool.Pool;
import shared.FixedPool;

public final class EventPool {
   public FixedPool pool = new FixedPool(20, 2);
   public static EventPool instance = new EventPool();

   public final void reset() {
      Pool pool = this.pool;
      Counter counter = (Counter)pool.counter;
      int index = 0;
      counter.setCount(0);
      // After the counter is set to zero, slots from 0 up to the counter's reported count are
      // refilled with new TrackingEvent objects.
      int count = ((Counter)pool.counter).count;

      for (; index < count; ++index) {
         ((Object[])pool.items)[index] = new TrackingEvent();
      }

   }
}
