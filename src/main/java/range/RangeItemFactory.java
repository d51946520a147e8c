package range;

/**
 * Gives the route cell at a column and row.
 */
public interface RangeItemFactory {

    RangeItem create(int column, int row);
}
