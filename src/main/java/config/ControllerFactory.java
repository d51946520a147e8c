package config;

import game.level.PlayScene;

import input.InputAdapter;

import java.util.Hashtable;

/**
 * Makes the controller of a demo ship: the adapter that presses its keys.
 */
public class ControllerFactory {

    public final int kind;

    public ControllerFactory(int kind) {
        this.kind = kind;
    }

    public Object create(Hashtable params, PlayScene scene, InputAdapter adapter) {
        return adapter;
    }
}
