package pickup;

import app.race.TrackController;

/** The space war's prebuilt pickups, apart from the racer's (pickups.PickupPool). */
public final class PickupCache {

    public static final TrackController cache = new TrackController(new Object());
}
