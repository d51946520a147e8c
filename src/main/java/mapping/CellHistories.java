/*
 * Holds one shared tiles.CellHistory; CellVisitor records visited cells and start cells in it.
 */
package mapping;

public final class CellHistories {
    public static final tiles.CellHistory history = new tiles.CellHistory();
}
