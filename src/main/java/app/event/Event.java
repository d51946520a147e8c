package app.event;

/** A display change event (displaychange.DisplayChangeEvent). */
public class Event extends displaychange.DisplayChangeEvent {
    public Event(Object source, int type) {
        super(source, type);
    }
}
