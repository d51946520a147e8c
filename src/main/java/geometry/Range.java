/*
 * Makes points. One shared instance goes under three names, its origin and value are the same zero
 * point, and two methods each return a new x, y point.
 */
package geometry;

/** Makes points; origin (also value) is the point 0, 0, 0. */
public class Range {
    public static final Range INSTANCE = new Range();
    public static final Range instance = INSTANCE;
    public static final Range DEFAULT = INSTANCE;

    public final Point origin = new Point();
    public final Point value = origin;

    public static Point point(int x, int y) {
        return new Point(x, y);
    }

    public static Point getPoint(int x, int y) {
        return new Point(x, y);
    }
}
