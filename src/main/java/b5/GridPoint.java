package b5;

/** Another name of geom.GridPoint. */
public class GridPoint extends geom.GridPoint {
    public GridPoint(int column, int row) {
        super(column, row);
    }
}
