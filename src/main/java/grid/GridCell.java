package grid;

/** An input cell of the grid at row and column: index and key name its handler, action what it does. NONE is no cell. */
public class GridCell {
    public static final GridCell NONE = new GridCell(-1, -1);

    public int row;
    public int column;
    public int index;
    public int key;
    public int action;

    public GridCell(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
