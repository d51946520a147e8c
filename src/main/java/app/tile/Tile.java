/*
 * A grid cell that keeps its column and row through GridPoint and stores the pixel origin of that
 * cell.
 */
package app.tile;

import geom.GridPoint;
import geometry.Point;
import geometry.Range;

public final class Tile extends GridPoint {

    public Point pixelPosition;

    public Tile(int tileX, int tileY, int tileWidth, int tileHeight, int cellWidth, int cellHeight) {
        super(tileX, tileY);

        // The origin is cell size times index. Column 3 with 16-pixel cells gives x 48.
        this.pixelPosition = Range.getPoint(cellWidth * tileX, cellHeight * tileY);
    }

}
