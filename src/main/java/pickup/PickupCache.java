package pickup;

import app.race.TrackController;

public final class PickupCache {

    public static final TrackController cache = pickups.PickupPool.POOL;
}
