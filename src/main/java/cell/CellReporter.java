/*
 * Lets a caller be handed the tile info of a car's move.
 */
package cell;

public interface CellReporter {
    void report(CellInfo info);
}
