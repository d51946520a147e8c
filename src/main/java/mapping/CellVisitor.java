package mapping;

import app.tile.Tile;

/** Lays out a track cell by cell: each start cell becomes a path of the group and a finish node. */
public final class CellVisitor {
    public final engine.Engine engine;
    public final int[][] cells;
    public final tracks.TrackLayout track;
    public final groups.LayerGroup group;

    public CellVisitor(engine.Engine engine, int[][] cells, tracks.TrackLayout track, groups.LayerGroup group) {
        this.engine = engine;
        this.cells = cells;
        this.track = track;
        this.group = group;
    }

    public void visit(layout.TileSet tileSet, Tile tile) throws Exception {
        CellHistories.history.cells.add(tile);
        if (cells[tile.y][tile.x] == tracks.TrackLayout.START) {
            CellHistories.history.pathCells.add(tile);
            group.items.add(new route.Path(tile.pixelPosition));
            ((collection.ObjectList) group.primary).add(new app.map.path.PathNode(tile));
        }
    }
}
