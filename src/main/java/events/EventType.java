package events;

/** An event type that dispatches its events to its listeners (h2.EventHandler). */
public class EventType extends h2.EventHandler {
    public EventType(int capacity) {
        super(capacity);
    }
}
