package route;

/** The lane routes by map id: the table of app.map.path.PathRegistry.shared. */
public final class PathCache {
    public static final PathCache INSTANCE = new PathCache();
    public final java.util.Hashtable paths = app.map.path.PathRegistry.shared.paths;
}
