package mines;

import app.race.TrackController;

/**
 * The prebuilt mines: value counts them out, store holds them.
 */
public final class MinePool {

    public static final TrackController POOL = new TrackController(new Object());
}
