/*
 * Keeps one shared list of stop listeners, and fire calls each of them in the order they were
 * added.
 */
package lifecycle;

import java.util.Vector;

/**
 * Tells its listeners that the activity stopped.
 */
public final class StopEventHandler {

    public static final StopEventHandler instance = new StopEventHandler();

    public final Vector listeners = new Vector();

    public void addListener(StopEventListener listener) {
        // Duplicates are kept, so a listener added twice hears each event twice.
        listeners.addElement(listener);
    }

    public void removeListener(StopEventListener listener) {
        listeners.removeElement(listener);
    }

    public void fire(StopEvent event) {
        // Vector.toArray returns a copy, so listeners that add or remove listeners during onStop
        // do not change this pass.
        final Object[] current = listeners.toArray();
        for (int index = 0; index < current.length; index++) {
            ((StopEventListener) current[index]).onStop(event);
        }
    }
}
