package events;

import app.util.ValueHolder;

/** An event: value is its source. */
public class Event extends ValueHolder {
    public Event(Object source) {
        super(source);
    }
}
