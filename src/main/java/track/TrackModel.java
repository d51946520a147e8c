package track;

/**
 * A track map: a tile map with its race settings (config: laps, and the drag shares of road,
 * limits.count, and of grass, limits.limit) and its identity (table: the map id, which keys its
 * lane paths, the cell size and the start offset).
 */
public class TrackModel extends app.tile.TileMap {
    public final Config config = new Config();
    public final Table table;

    public TrackModel(int[] indices, core.GameMap map, Table table, layout.Direction visitor) {
        super(indices, map, metrics.Metrics.INSTANCE.tile, metrics.Metrics.INSTANCE.tile, null, visitor);
        this.table = table;
    }

    public static final class Config {
        public int laps = 2;
        public final race.RaceCounter limits = new race.RaceCounter(256);
    }

    public static final class Table {
        public final Integer id;
        public final Integer index;
        public final Size cellSize;
        public int verticalOffset;

        public Table(Integer id, int cellWidth, int cellHeight) {
            this.id = this.index = id;
            cellSize = new Size(cellWidth, cellHeight);
        }
    }

    public static final class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
