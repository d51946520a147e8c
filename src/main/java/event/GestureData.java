package event;

/**
 * Where a touch quadrant lies on the 4 by 4 touch grid: its top row and left column.
 */
public final class GestureData {

    public final int row;
    public final int column;

    public GestureData(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
