/*
 * Singleton holding two weapon type names as string constants.
 */
package h2;

public final class WeaponTypes {

    public static final WeaponTypes instance = new WeaponTypes();

    public final String mine = "Mine";
    public final String radialBlast = "Radial Blast";
}
