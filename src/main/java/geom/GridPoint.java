package geom;

/** A point on a grid: column and row, also its x and y. */
public class GridPoint extends geometry.Point {
    public int column;
    public int row;

    public GridPoint(int column, int row) {
        super(column, row);
        this.column = column;
        this.row = row;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }
}
