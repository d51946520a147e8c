package app.entity;

import app.race.TrackController;

import util.Counter;

/**
 * The pool of spawned entities, taken in turn.
 */
public final class EntityFactory {

    public static final TrackController pool = new TrackController(new Object());

    static {
        final Entity[] entities = new Entity[8];
        for (int index = 0; index < entities.length; index++) {
            entities[index] = new Entity();
        }
        pool.value = new Counter(entities.length);
        pool.store = entities;
    }
}
