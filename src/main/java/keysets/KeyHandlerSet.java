package keysets;

import graphics.draw.SpriteDrawer;

import input.InputEvent;

/**
 * A ship's key handlers and the keys held down: events[code] is the press of a held key.
 */
public class KeyHandlerSet {

    public final SpriteDrawer[] handlers;
    public final InputEvent[] events;

    public KeyHandlerSet(SpriteDrawer[] handlers) {
        this.handlers = handlers;
        this.events = new InputEvent[handlers.length];
    }

    public void setHeld(int keyCode, boolean held) {
        if (keyCode >= 0 && keyCode < events.length) {
            events[keyCode] = held ? new InputEvent(1, keyCode) : null;
        }
    }
}
