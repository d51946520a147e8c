/*
 * Turns a record's table of grid cells into elements. Each cell's data is tagged with the owner
 * engine under the TileMap size key and placed 12 pixels per column and row, at the depth of the
 * host tile map's region. The resulting element is passed to the callback stored as the
 * controller's value.
 */
package app.game;

import app.widget.ElementCallback;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Creates an element for every grid cell of a table and hands it to the callback.
 */
public final class TileLoader extends app.race.TrackController {

    /**
     * Must be set before load runs. load uses it both to find the host tile map and as the value
     * stored in every cell.
     */
    public k1.Engine owner;

    public TileLoader(ElementCallback callback, b5.GridPoint layer) {
        super(callback, layer);
    }

    @Override
    public final void load(app.prisabex.core.TableSource record) throws Exception {
        final app.prisabex.core.Region tileBounds = ((app.tile.TileOwner) this.owner.getHost()).getTileMap().region;
        final Hashtable cells = record.getTable();

        // Cells arrive in Hashtable enumeration order, so the callback can't rely on row or column
        // order.
        for (final Enumeration cellKeys = cells.keys(); cellKeys.hasMoreElements(); ) {
            final b5.GridPoint gridCoord = (b5.GridPoint) cellKeys.nextElement();
            final Hashtable cellData = (Hashtable) cells.get(gridCoord);
            cellData.put(app.tile.TileMap.SIZE_KEY, this.owner);

            // Grid coordinates scale by 12 pixels, so column 3 and row 2 give (36, 24).
            final int worldX = gridCoord.getColumn() * 12;
            final int worldY = gridCoord.getRow() * 12;
            final int depth = tileBounds.depth;
            final app.widget.Element tile = app.widget.ElementFactory.INSTANCE.create(cellData, worldX, worldY, depth);

            ((ElementCallback) this.value).onElement(tile);
        }
    }
}
