package app.load;

import app.collection.ItemList;

import input.InputEvent;

/**
 * Feeds a ship's event list: each added code is dispatched by the ship's handler at that index.
 */
public class LoaderListener {

    public final ItemList events;

    public LoaderListener(ItemList events) {
        this.events = events;
    }

    public void add(int code) {
        events.add(new InputEvent(code, code));
    }
}
