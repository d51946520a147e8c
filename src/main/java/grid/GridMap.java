package grid;

import event.GestureData;

/**
 * The 4 by 4 grid of touch cells (cells[row][column], one grid for every GridMap); getCell finds
 * the cell a gesture lies on.
 */
public class GridMap {
    static final GridCell[][] CELLS = new GridCell[4][4];

    static {
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                CELLS[row][column] = new GridCell(row, column);
                CELLS[row][column].index = row * 4 + column;
            }
        }
    }

    public static final GridMap instance = new GridMap();

    public final GridCell[][] cells = CELLS;

    /** The cell at the gesture's row and column, or GridCell.NONE outside the grid. */
    public GridCell getCell(Object level, GestureData data) {
        if (data == null || data.row < 0 || data.row >= cells.length || data.column < 0 || data.column >= cells[data.row].length) {
            return GridCell.NONE;
        }
        return cells[data.row][data.column];
    }
}
