package s1;

/** Another name of grid.GridMap; it shares the grid. */
public class GridMap extends grid.GridMap {
    public static final GridMap instance = new GridMap();
}
