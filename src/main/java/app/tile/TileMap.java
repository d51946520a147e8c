/*
 * Turns pixel positions on a GameMap into Tile objects, and Tile positions into tile values. An
 * index table maps each grid cell value to a slot in the shared default TileSet. During
 * construction it asks a Direction to build the TileGrid cache from itself.
 */
package app.tile;

import animation.Animator;
import core.GameMap;
import layout.Direction;
import metrics.Metric;
import numbers.Curve;
import render.IntegerValue;
import app.sprite.CellGrid;

public class TileMap implements TileLayer {
    public static final Integer SIZE_KEY = Curve.INSTANCE.valueOf(20);

    public final TileSet tileSet = TileSet.DEFAULT;

    public final GameMap map;

    public final Animator context;

    public Metric secondaryTiles;
    public Metric primaryTiles;

    public final int[] indices;

    public final TileGrid cache;

    public app.prisabex.core.Region region;

    public TileMap(int[] indices, GameMap map, Metric secondaryTiles, Metric primaryTiles, Animator context, Direction visitor) {
        this.indices = indices;
        this.map = map;
        this.primaryTiles = primaryTiles;
        this.secondaryTiles = secondaryTiles;
        this.context = context;
        // This is passed out before the constructor ends. The fields above are assigned first, so
        // a builder reading map or context finds them already set.
        this.cache = visitor.createGrid(this);
    }

    public final Tile cellAt(int x, int y) {
        CellGrid grid = this.map.grid;
        // Integer division turns pixels into cell indices, so x 50 with 16-pixel cells gives 3.
        // Math.abs maps a negative result such as -3 to 3.
        int row = Math.abs(x / grid.cellWidth);
        int column = Math.abs(y / grid.cellHeight);

        return cache.getCell(row, column);
    }

    public final IntegerValue tileAt(Tile cursor) {
        // This is a two-step lookup. The grid value at the cursor selects an entry in indices, and
        // that entry picks the tile from the set.
        int index = map.grid.cells[cursor.y][cursor.x];
        int tile = indices[index];
        return tileSet.tiles[tile];
    }

    public final Tile tileAt(int x, int y) {
        return cellAt(x, y);
    }

    public void reset() {
        if (region != null) {
            // Passes the region's current scrollX and 0. Nothing happens when no region is set.
            region.scroll(region.scrollX, 0);
        }
    }

    @Override
    public void refresh() {}
}
