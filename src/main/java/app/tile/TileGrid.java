/*
 * Builds a two-dimensional array of Tile objects from a TileMap, one per cell of the map's
 * CellGrid, and serves them by index. The array is indexed row first, so cells[y][x] holds the
 * tile at column x and row y.
 */
package app.tile;

import animation.Animator;
import core.GameMap;
import app.sprite.CellGrid;

public final class TileGrid {
    public final int tileWidth;
    public final int tileHeight;
    public final GameMap map;
    public final Tile[][] cells;
    public final Animator host;

    public TileGrid(TileMap tileMap) {
        this.host = tileMap.context;
        this.map = tileMap.map;

        CellGrid grid = map.grid;

        this.tileWidth = grid.columns;
        this.tileHeight = grid.rows;

        this.cells = new Tile[tileHeight][tileWidth];

        int cellWidth = grid.cellWidth;
        int cellHeight = grid.cellHeight;

        for (int cellX = 0; cellX < tileWidth; cellX++) {
            for (int cellY = 0; cellY < tileHeight; cellY++) {
                if (cells[cellY][cellX] == null) {
                    cells[cellY][cellX] = new Tile(cellX, cellY, tileWidth, tileHeight, cellWidth, cellHeight);
                }
            }
        }
    }

    /**
     * The first argument becomes the second array index. TileMap.cellAt passes the x-derived index
     * first, so the lookup still reaches cells[y][x].
     */
    public final Tile getCell(int row, int column) {
        return cells[column][row];
    }

}
