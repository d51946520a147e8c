package tracks;

import app.map.path.PathLibrary;
import collection.ObjectList;
import geom.GridPoint;
import platform.GraphicsContext;

/**
 * The track of one level: layout n lays map n / 3 + 1 (the map whose lane routes PathLibrary
 * holds) in one of three looks. Cells on a lane are road, the first cell of the first lane is the
 * start, the rest grass; a grass border of one cell surrounds the lanes.
 */
public class TrackLayout extends track.TrackModel {
    public static final int GRASS = 0;
    public static final int ROAD = 1;
    public static final int START = 2;
    public static final int SIZE = 64;
    private static final String[] SHEETS = {"/asphalt_road_intersect_tiles_64_by_64_transparent.png",
        "/asphalt_road_intersect_tiles_transparent_green_64_by_64.png"};
    private static final int[] GROUND = {0x2E7D32, 0x8D7B4A, 0x33691E};
    private static final java.util.Hashtable MAPS = new java.util.Hashtable();

    static {
        app.tile.TileSet kinds = app.tile.TileSet.DEFAULT;
        for (int kind = 0; kind < 3; kind++) {
            kinds.tiles[kind] = new render.IntegerValue(kind);
        }
        kinds.selected = kinds.tiles[GRASS];
    }

    public final Table info;
    public final Layer layer;
    public final app.tile.CellGrid grid;
    public final colors.BasicColor foreground = color.Colors.INSTANCE.foreground;
    public final colors.BasicColor background;
    public final graphics.Image sheet;

    public TrackLayout(Integer level, directions.Direction direction, int layout) {
        super(new int[] {GRASS, ROAD, START}, lay(layout / 3 + 1),
                new Table(numbers.Curve.INSTANCE.get(layout / 3 + 1), SIZE, SIZE), direction);
        info = table;
        layer = new Layer(map.grid.cells);
        grid = new app.tile.CellGrid(cache);
        background = new colors.BasicColor(GROUND[layout % 3]);
        sheet = resources.Resources.manager.getImage(SHEETS[layout % 2]);
    }

    /** The lanes of a map: converted (tiles) under its id, or still raw (coords) under id + 400. */
    private static ObjectList lanes(int id) {
        // Touching the library registers the lane routes.
        PathLibrary.instance.getClass();
        java.util.Hashtable paths = route.PathCache.INSTANCE.paths;
        ObjectList lanes = (ObjectList) paths.get(numbers.Curve.INSTANCE.get(id));
        return lanes != null ? lanes : (ObjectList) paths.get(numbers.Curve.INSTANCE.get(id + 400));
    }

    /** The cell map of a map id, laid once. */
    private static synchronized core.GameMap lay(int id) {
        core.GameMap map = (core.GameMap) MAPS.get(Integer.valueOf(id));
        if (map == null) {
            MAPS.put(Integer.valueOf(id), map = new core.GameMap(cells(id)));
        }
        return map;
    }

    private static app.sprite.CellGrid cells(int id) {
        ObjectList lanes = lanes(id);
        int columns = 0;
        int rows = 0;
        for (int l = 0; l < lanes.size; l++) {
            ObjectList lane = (ObjectList) lanes.get(l);
            for (int i = 0; i < lane.size; i++) {
                GridPoint cell = (GridPoint) lane.get(i);
                columns = Math.max(columns, cell.column + 2);
                rows = Math.max(rows, cell.row + 2);
            }
        }
        app.sprite.CellGrid grid = new app.sprite.CellGrid(columns, rows, SIZE, SIZE,
                resources.Resources.manager.getImage(SHEETS[0]));
        for (int l = 0; l < lanes.size; l++) {
            ObjectList lane = (ObjectList) lanes.get(l);
            for (int i = 0; i < lane.size; i++) {
                GridPoint cell = (GridPoint) lane.get(i);
                if (grid.cells[cell.row][cell.column] == GRASS) {
                    grid.cells[cell.row][cell.column] = l == 0 && i == 0 ? START : ROAD;
                }
            }
        }
        return grid;
    }

    /** Draws the road cells from the tile sheet, the start cell with a white line across. */
    public void paint(GraphicsContext g) {
        app.sprite.CellGrid cells = map.grid;
        for (int row = 0; row < cells.rows; row++) {
            for (int column = 0; column < cells.columns; column++) {
                int kind = cells.cells[row][column];
                if (kind != GRASS) {
                    g.drawRegion(sheet, 0, 0, SIZE, SIZE, column * SIZE, row * SIZE, 20);
                }
                if (kind == START) {
                    g.setColor(0xFFFFFF);
                    g.fillRect(column * SIZE, row * SIZE + SIZE / 2 - 4, SIZE, 8);
                }
            }
        }
    }

    public static final class Layer {
        public final int[][] data;

        public Layer(int[][] data) {
            this.data = data;
        }
    }
}
