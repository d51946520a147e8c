/*
 * Builds a ship part for a scene from a projectile factory.
 */
package parts;

import game.level.GameScene;

import projectiles.ProjectileFactory;

public interface PartFactory {

    Part create(GameScene scene, ProjectileFactory factory);
}
