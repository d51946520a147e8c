package projectiles;

/**
 * Where a ship's shots start from.
 */
public interface ProjectileFactory {
}
