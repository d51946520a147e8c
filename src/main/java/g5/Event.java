package g5;

/** A display change event; make display change events as this one, so every listener kind takes it. */
public class Event extends app.event.Event {
    public Event(Object source, int type) {
        super(source, type);
    }
}
