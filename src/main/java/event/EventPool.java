/*
 * Dispatcher for StatusEvent values, built with capacity 2. dispatch casts each event and
 * listener, then calls EventHandler.handle. Clearing listeners keeps the first one.
 */
package event;

import app.util.ValueConsumer;
import app.util.ValueHolder;

import collection.ObjectList;

import dispatch.EventDispatcher;

public final class EventPool extends EventDispatcher {
    public static final EventPool INSTANCE = new EventPool();
    
    public EventPool() {
        super(2);
    }
    
    // Keeps the first registered listener across the clear
    @Override
    public synchronized void removeAllListeners() {
        // The first listener is captured before super.removeAllListeners runs, so it can be added
        // back afterwards; with no listeners nothing is added back.
        ObjectList list = listeners;
        ValueConsumer kept = null;
        if (list.size > 0) {
            kept = (ValueConsumer) list.items[0];
        }
        super.removeAllListeners();
        if (kept != null) {
            addListener(kept);
        }
    }
    
    /**
     * A listener that is not an EventHandler, or an event that is not a StatusEvent, throws
     * ClassCastException here.
     */
    @Override
    public void dispatch(ValueHolder evt, ValueConsumer target) {
        ((EventHandler) target).handle((StatusEvent) evt);
    }
}
