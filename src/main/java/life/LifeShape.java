/*
 * Holds one frame of x,y point pairs whose path starts and ends at 10,17.
 */
package life;

/** A heart. */
public final class LifeShape {

    public static int[][][] frames = {{{10, 17}, {3, 10}, {3, 5}, {6, 3}, {10, 6}, {14, 3}, {17, 5}, {17, 10}, {10, 17}, {1000, 1000}}};
}
