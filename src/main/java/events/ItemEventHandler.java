package events;

/**
 * Dispatches item events to its listeners.
 */
public final class ItemEventHandler extends h2.EventHandler {

    private static final ItemEventHandler instance = new ItemEventHandler();

    public static ItemEventHandler getInstance() {
        return instance;
    }
}
