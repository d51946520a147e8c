package dispatch;

/** Another name of the event dispatcher (h2.EventHandler). */
public class EventDispatcher extends h2.EventHandler {
    public static final EventDispatcher instance = new EventDispatcher(4);

    public EventDispatcher(int capacity) {
        super(capacity);
    }
}
