package engine;

/** The track engine: layer holds the paths found while a track is laid out. */
public final class Engine {
    public static final Engine INSTANCE = new Engine();
    public final groups.LayerGroup layer = new groups.LayerGroup();
}
