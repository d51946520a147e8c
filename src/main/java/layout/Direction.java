package layout;

/**
 * Builds the tile grid of a tile map: one grid per cell map (GameMap), so the tiles of a map stay
 * the same objects each time a track is laid on it (lanes and finish nodes hold them).
 */
public class Direction {
    private static final java.util.Hashtable grids = new java.util.Hashtable();
    public final int value;

    public Direction(int value) {
        this.value = value;
    }

    public app.tile.TileGrid createGrid(app.tile.TileMap map) {
        synchronized (grids) {
            app.tile.TileGrid grid = (app.tile.TileGrid) grids.get(map.map);
            if (grid == null) {
                grids.put(map.map, grid = new app.tile.TileGrid(map));
            }
            return grid;
        }
    }
}
