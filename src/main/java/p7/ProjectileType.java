/*
 * Holds one shared projectiletypes.ProjectileType, created when the class loads.
 */
package p7;

public final class ProjectileType {

    public static final projectiletypes.ProjectileType instance = new projectiletypes.ProjectileType();
}
