package app.entity;

import app.race.TrackController;

/**
 * The pool of spawned entities, taken in turn: the pickups the space war's setup builds.
 */
public final class EntityFactory {

    public static final TrackController pool = pickup.PickupCache.cache;
}
