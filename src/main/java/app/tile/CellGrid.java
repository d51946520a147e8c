package app.tile;

/** A track's tile grid as the track builder walks it: columns by rows of tiles. */
public final class CellGrid {
    public final layout.TileSet tileSet = new layout.TileSet();
    public final int columns;
    public final int rows;
    public final TileGrid tiles;

    public CellGrid(TileGrid tiles) {
        this.tiles = tiles;
        columns = tiles.tileWidth;
        rows = tiles.tileHeight;
    }

    public Tile getCell(int column, int row) {
        return tiles.getCell(column, row);
    }
}
