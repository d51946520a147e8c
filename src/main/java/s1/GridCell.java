package s1;

/** Another name of grid.GridCell. */
public class GridCell extends grid.GridCell {
    public GridCell(int row, int column) {
        super(row, column);
    }
}
