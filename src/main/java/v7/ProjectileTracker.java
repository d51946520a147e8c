/*
 * Keeps one shared list of projectiles in flight; add and remove are synchronized on the tracker,
 * and add lists each projectile at most once.
 */
package v7;

import collection.ObjectList;

/**
 * The projectiles in flight.
 */
public final class ProjectileTracker {

    public static final ProjectileTracker instance = new ProjectileTracker();

    public final ObjectList projectiles = new ObjectList();

    public synchronized void add(Object projectile) {
        if (!projectiles.contains(projectile)) {
            projectiles.add(projectile);
        }
    }

    public synchronized void remove(Object projectile) {
        projectiles.remove(projectile);
    }
}
