package app.session;

import collection.ObjectList;

import s7.ItemList;

/**
 * Motion sequences and the gesture each one makes.
 */
public final class GestureMap {

    public final ObjectList sequences = new ObjectList();
    public final ObjectList gestures = new ObjectList();

    public synchronized void put(ItemList sequence, Object gesture) {
        sequences.add(sequence);
        gestures.add(gesture);
    }
}
