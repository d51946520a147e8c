package app.loader;

import app.load.LoaderListener;

import game.level.LevelScreen;

import java.util.Hashtable;

/**
 * Makes the driver of a level ship.
 */
public class ModelLoader {

    public LoaderState load(Hashtable params, LevelScreen ship, LoaderListener listener) {
        return new LoaderState(ship, listener);
    }
}
