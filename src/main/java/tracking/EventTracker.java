package tracking;

/** Counts the races set up. */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();
    public int inits;

    public void init() {
        inits++;
    }
}
