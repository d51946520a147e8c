package range;

/** Makes the grid points that key level tables: get(x, y) gives a b5.GridPoint (column x, row y). */
public class Range extends geometry.Range {
    public static final Range DEFAULT = new Range();

    public static b5.GridPoint get(int x, int y) {
        return new b5.GridPoint(x, y);
    }
}
