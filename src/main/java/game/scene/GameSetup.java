/*
 * Sets up a shared pool of six GameScene effects and an alternate bomb sprite when initialize is
 * called.
 */
package game.scene;

import app.race.TrackController;
import app.widget.Element;
import util.Counter;
import game.entities.BombSprite;
import pool.ScenePool;

public final class GameSetup {

    public static ScenePool factory =
        new ScenePool();

    public static void initialize() {
        BombSprite.altInstance = new BombSprite(1);

        TrackController controller = factory;
        // The counter size, store length and loop bound are all 6 and must stay equal.
        controller.value = new Counter(6);
        controller.store = new Element[6];
        for (int i = 0; i < 6; i++) {
            ((Object[]) controller.store)[i] = new GameScene();
        }
    }
}
