package app.grid;

/** The grid lane routes are given in: cellAt(column, row) and create(column, row) name one of its cells. */
public final class CellGrid implements range.RangeItemFactory {
    public static final CellGrid instance = new CellGrid();
    public int cellWidth;
    public int cellHeight;

    public void setCellSize(int width, int height) {
        cellWidth = width;
        cellHeight = height;
    }

    public range.RangeItem cellAt(int column, int row) {
        return new Cell(column, row);
    }

    public range.RangeItem create(int column, int row) {
        return cellAt(column, row);
    }

    /** A cell of the grid, by column and row. */
    public static final class Cell extends geometry.Coord implements range.RangeItem {
        public Cell(int column, int row) {
            super(column, row);
        }
    }
}
