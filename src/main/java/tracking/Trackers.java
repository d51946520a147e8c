/*
 * Holds a static flag that init sets to true; nothing here clears it.
 */
package tracking;

public final class Trackers {

    public static boolean ready;

    public static void init() {
        ready = true;
    }
}
