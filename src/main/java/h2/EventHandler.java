/*
 * Holds a listener list guarded by the instance lock. fire copies the list under the lock, then
 * delivers outside it. A listener added or removed during delivery therefore affects only later
 * events.
 */
package h2;

import app.util.ValueConsumer;
import app.util.ValueHolder;

import collection.ObjectList;

/**
 * An event dispatcher: fire (also fireEvent, dispatch(event)) hands the event to each listener
 * through dispatch(event, listener), which calls listener.onEvent(event) unless overridden.
 */
public class EventHandler {
    public final ObjectList listeners;

    public EventHandler() {
        this(4);
    }

    public EventHandler(int capacity) {
        listeners = new ObjectList(capacity);
    }

    public synchronized void addListener(ValueConsumer listener) {
        // Duplicates are refused, so each listener is called once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(Object listener) {
        listeners.remove(listener);
    }

    public void remove(Object listener) {
        removeListener(listener);
    }

    public synchronized void removeAllListeners() {
        listeners.clear();
    }

    public void clear() {
        removeAllListeners();
    }

    public void fire(ValueHolder event) {
        Object[] targets;
        int count;
        synchronized (this) {
            count = listeners.size;
            targets = new Object[count];
            // Copies only the first size slots of the backing array.
            System.arraycopy(listeners.items, 0, targets, 0, count);
        }
        for (int index = 0; index < count; index++) {
            // Each call goes through the overridable dispatch(event, listener). An exception
            // thrown there leaves the remaining listeners uncalled.
            dispatch(event, (ValueConsumer) targets[index]);
        }
    }

    public void fireEvent(ValueHolder event) {
        fire(event);
    }

    public void dispatch(ValueHolder event) {
        fire(event);
    }

    public void dispatch(ValueHolder event, ValueConsumer listener) {
        listener.onEvent(event);
    }
}
