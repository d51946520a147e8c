package c1;

/** Another name of app.tracking.MoveEvent; the pool makes these, so either cast works. */
public class Event extends app.tracking.MoveEvent {
}
