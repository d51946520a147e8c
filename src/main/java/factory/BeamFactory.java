package factory;

import beam.BeamWeaponPool;

/**
 * Makes beams of one image from a pool.
 */
public class BeamFactory {

    public final Object image;
    public final BeamWeaponPool pool;

    public BeamFactory(Object image, BeamWeaponPool pool) {
        this.image = image;
        this.pool = pool;
    }
}
