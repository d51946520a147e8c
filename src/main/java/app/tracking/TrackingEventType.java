/*
 * The single event type for tracking events, constructed with 2. dispatch casts the event and the
 * listener, so listeners must implement TrackingListener.
 */
package app.tracking;

import app.util.ValueConsumer;
import app.util.ValueHolder;
import events.EventType;

public final class TrackingEventType extends EventType {
   public static final TrackingEventType INSTANCE = new TrackingEventType();

   @Override
   public final void dispatch(ValueHolder event, ValueConsumer listener) {
      ((TrackingListener)listener).onTrackingEvent((TrackingEvent)event);
   }

   public TrackingEventType() {
      super(2);
   }
}
