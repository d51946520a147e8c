/*
 * Holds the projectile type that WeaponBuilder gives the primary weapon.
 */
package weapons;

import projectiletypes.ProjectileType;

public final class PrimaryProjectiles {

    public static ProjectileType type = new ProjectileType();
}
