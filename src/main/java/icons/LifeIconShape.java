/*
 * Outline points for the life icon; the first and ninth points are both 5, 9, closing the outline.
 */
package icons;

/** A small heart. */
public final class LifeIconShape {

    public static int[][] points = {{5, 9}, {1, 5}, {1, 2}, {3, 1}, {5, 3}, {7, 1}, {9, 2}, {9, 5}, {5, 9}, {1000, 1000}};
}
