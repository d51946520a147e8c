package vector.anim;

/**
 * The dispatcher of path-end events.
 */
public final class PathSource {

    public static final h2.EventHandler instance = DefaultPathSource.instance;
}
