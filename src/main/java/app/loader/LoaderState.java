package app.loader;

import app.load.LoaderListener;

import game.level.BaseScreen;

import random.RandomSource;

import screen.Screen;

/**
 * What drives a level ship once a frame: it turns, thrusts and fires by feeding its listener the
 * codes of the ship's handlers (1 thrust, 2 and 5 turn, 48 and 49 fire). done drives nothing.
 */
public class LoaderState {

    public static final LoaderState done = new LoaderState(null, null);

    public final BaseScreen ship;
    public final LoaderListener listener;
    /**
     * Starts at a random frame, so that the level's ships do not all fire in the same frame, where
     * the shared fire gate lets only the first through.
     */
    public int frames = RandomSource.instance.nextInt(60);

    public LoaderState(BaseScreen ship, LoaderListener listener) {
        this.ship = ship;
        this.listener = listener;
    }

    public void process() {
        if (ship == null) {
            return;
        }
        final RandomSource random = RandomSource.instance;
        if (++frames % 8 == 0) {
            final int turn = random.nextInt(4);
            listener.add(turn == 0 ? Screen.LEFT : turn == 1 ? Screen.RIGHT : Screen.UP);
        }
        if (frames % 25 == 0) {
            listener.add(48);
        }
        if (frames % 60 == 30) {
            listener.add(49);
        }
    }
}
