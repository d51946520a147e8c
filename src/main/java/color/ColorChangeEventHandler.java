/*
 * Keeps a list of colour listeners and calls each of them, in the order they were added, with
 * every event passed to fire.
 */
package color;

import java.util.Vector;

/** Hands each fired colour change to every listener added. */
public final class ColorChangeEventHandler {

    private static final ColorChangeEventHandler instance = new ColorChangeEventHandler();

    public final Vector<ColorChangeListener> listeners = new Vector<ColorChangeListener>();

    public static ColorChangeEventHandler getInstance() {
        return instance;
    }

    public void addListener(ColorChangeListener listener) {
        // A listener already present (by equals) is not added again, so it hears each event once.
        if (!listeners.contains(listener)) {
            listeners.addElement(listener);
        }
    }

    public void removeListener(ColorChangeListener listener) {
        // Removes the first equal listener, and does nothing if there is none.
        listeners.removeElement(listener);
    }

    public void fire(ColorChangeEvent event) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.elementAt(i).onColorChange(event);
        }
    }
}
