/*
 * Builds every beam up front in init, so the pool's store holds count ready scenes and its counter
 * is sized to match.
 */
package beam;

import app.brivabex.BeamWeaponScene;
import app.widget.Element;

import pool.EntityPool;

import util.Counter;

/**
 * The pooled beams: init fills it with count of them.
 */
public class BeamWeaponPool extends EntityPool {

    public static final BeamWeaponPool instance = new BeamWeaponPool();

    public Object direction;

    public void init(Object direction, int count) {
        this.direction = direction;
        final Element[] beams = new Element[count];
        for (int index = 0; index < count; index++) {
            beams[index] = newShot();
        }
        // Counter and store are both replaced, so calling init again discards the earlier beams.
        value = new Counter(count);
        store = beams;
    }

    @Override
    public Element newShot() {
        return new BeamWeaponScene();
    }
}
