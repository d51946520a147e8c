/*
 * Receives the tracking events that TrackingEventType dispatches to it.
 */
package app.tracking;

import app.util.ValueConsumer;

public interface TrackingListener extends ValueConsumer {
   void onTrackingEvent(TrackingEvent event);
}
