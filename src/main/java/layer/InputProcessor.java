package layer;

import game.level.GameScene;

import input.InputAdapter;

/**
 * A ship's own input: when an adapter drives it, update asks the adapter for this frame's keys.
 */
public class InputProcessor {

    public final GameScene scene;
    public InputAdapter adapter;

    public InputProcessor(GameScene scene) {
        this.scene = scene;
    }

    public void update() {
        if (adapter != null) {
            adapter.think(scene);
        }
    }
}
