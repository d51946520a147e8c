/*
 * Each create call returns a new Offset, never a shared one, set to x and y.
 */
package position;

/** Makes Offset points. */
public class Range extends geometry.Range {
    public static Offset create(int x, int y) {
        Offset offset = new Offset();
        offset.x = x;
        offset.y = y;
        return offset;
    }
}
