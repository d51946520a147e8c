package torpedo;

import app.race.TrackController;
import app.widget.Element;

import game.entities.Resources2;
import game.entities.TorpedoSprite;

import util.Counter;

/**
 * Fills the mine weapon's pool with six laid mines (TorpedoSprite with a motion track).
 */
public final class TorpedoWeapon {

    public static void init() {
        final TrackController pool = Resources2.minePool;
        pool.value = new Counter(6);
        pool.store = new Element[6];
        for (int index = 0; index < 6; index++) {
            ((Object[]) pool.store)[index] = new TorpedoSprite(new u7.Motion());
        }
    }
}
