/*
 * Keeps one shared list of display-change listeners, adding each one at most once under the lock.
 */
package displaychange;

import collection.ObjectList;

import display.DisplayChangeListener;

/**
 * The ships told when the display changes.
 */
public final class DisplayChangeEvents {

    public static final DisplayChangeEvents instance = new DisplayChangeEvents();

    public final ObjectList listeners = new ObjectList();

    public synchronized void addListener(DisplayChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(DisplayChangeListener listener) {
        listeners.remove(listener);
    }

    public void fire(DisplayChangeEvent event) {
        // Listeners are called in the order they were added, each once per fire. Unlike add and
        // remove, this loop runs without taking the lock.
        for (int index = 0; index < listeners.size; index++) {
            ((DisplayChangeListener) listeners.items[index]).onDisplayChanged(event);
        }
    }
}
