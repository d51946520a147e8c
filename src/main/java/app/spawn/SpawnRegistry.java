package app.spawn;

import app.entity.Entity;

import cleanup.ObjectRegistry;

import game.level.LevelScreen;

/**
 * A ship whose level part is over leaves what it spawns (a pickup) where it was: the entity is
 * made active and registered as an object of the level, which the world shows and lets a played
 * ship take.
 */
public final class SpawnRegistry {

    public static final SpawnRegistry instance = new SpawnRegistry();

    public void update(LevelScreen screen) {
        final Entity entity = screen.obtainEntity();
        entity.setActive(true);
        final java.util.Vector objects = ObjectRegistry.instance.objects;
        if (!objects.contains(entity)) {
            objects.addElement(entity);
        }
    }
}
