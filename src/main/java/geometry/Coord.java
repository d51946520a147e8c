package geometry;

/** Another name of geom.GridPoint. */
public class Coord extends geom.GridPoint {
    public Coord(int column, int row) {
        super(column, row);
    }
}
