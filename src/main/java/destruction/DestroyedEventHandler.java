/*
 * Keeps a list of destroyed-ship listeners, adding each at most once under the handler's lock.
 * fire calls only those listeners that are among the event's controller's world players.
 */
package destruction;

import collection.ObjectList;

/**
 * Tells the listeners (the played ships) of a game that one of its ships is gone.
 */
public final class DestroyedEventHandler {

    private static final DestroyedEventHandler instance = new DestroyedEventHandler();

    public final ObjectList listeners = new ObjectList();

    public static DestroyedEventHandler getInstance() {
        return instance;
    }

    public synchronized void addListener(DestroyedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(DestroyedListener listener) {
        listeners.remove(listener);
    }

    public void fire(DestroyedEvent event) {
        final Object[] all;
        // The list is copied under the lock, so listeners added or removed while the calls run do
        // not change this loop.
        synchronized (this) {
            all = new Object[listeners.size];
            System.arraycopy(listeners.items, 0, all, 0, all.length);
        }
        for (int index = 0; index < all.length; index++) {
            // Listeners that are not players of the event's own game are skipped.
            if (event.controller.world.players.contains(all[index])) {
                ((DestroyedListener) all[index]).onDestroyed(event);
            }
        }
    }
}
