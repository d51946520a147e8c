package tracker;

/**
 * Tracked events of a level; cleared when a level is built.
 */
public final class EventRegistry {

    public static final EventRegistry instance = new EventRegistry();

    public final java.util.Vector objects = new java.util.Vector();

    public void clear() {
        objects.removeAllElements();
    }
}
