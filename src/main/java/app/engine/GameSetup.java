package app.engine;

import pool.EntityPool;

import app.race.TrackController;

import util.Counter;

import app.widget.Element;

/**
 * Sets the {@link #stateFactory} entity buffer to six slots and fills each
 * slot with a fresh {@link GameView}.
 */
public final class GameSetup {

    public static EntityPool stateFactory = new EntityPool();
    public static EntityPool defaultFactory = stateFactory;

    /**
     * Calling this again replaces the counter and all six views, so earlier views are dropped.
     */
    public static void initBuffers() {
        TrackController buffers = stateFactory;
        // The counter size must match the store length, 6.
        buffers.value = new Counter(6);
        buffers.store = new Element[6];
        for (int i = 0; i < 6; i++) {
            ((Object[]) buffers.store)[i] = new GameView();
        }
    }
}
