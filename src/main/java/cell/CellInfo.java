package cell;

/** The tile a car has just moved onto. */
public class CellInfo {
    public app.tile.Tile tile;
}
