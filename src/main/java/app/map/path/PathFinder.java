package app.map.path;

/**
 * Read once at the start so the path library is made before the game.
 */
public final class PathFinder {

    public static final PathFinder instance = new PathFinder();
}
