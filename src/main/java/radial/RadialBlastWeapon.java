/*
 * init sets a static ready flag, which stays false until init is first called.
 */
package radial;

public final class RadialBlastWeapon {

    public static boolean ready;

    public static void init() {
        ready = true;
    }
}
