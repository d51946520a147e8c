package pickups;

import app.race.TrackController;

/**
 * The racer's prebuilt pickups: value counts them out, store holds them.
 */
public final class PickupPool {

    public static final TrackController POOL = new TrackController(new Object());
}
