package enemyweapons;

import projectiletypes.ProjectileType;

/**
 * Holds one replaceable static projectile type, created when the class loads.
 */
public final class SecondaryProjectiles {

    public static ProjectileType type = new ProjectileType();
}
