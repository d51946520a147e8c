package tracker;

/**
 * The tracking events of a game: init starts their pool afresh.
 */
public final class TrackingEvents {

    public static final TrackingEvents instance = new TrackingEvents();

    public void init() {
        app.tracking.EventPool.instance.reset();
    }
}
