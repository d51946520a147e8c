package projectiletypes;

/**
 * A kind of projectile: its pool of shots and its motion.
 */
public class ProjectileType extends pool.EntityPool {

    public final p7.ProjectileSpec spec = new p7.ProjectileSpec();
}
