package tracker;

public final class TrackingEvents {

    public static final TrackingEvents instance = new TrackingEvents();

    public boolean ready;

    public void init() {
        ready = true;
    }
}
