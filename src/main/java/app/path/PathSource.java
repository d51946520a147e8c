package app.path;

/** An event dispatcher for a path's listeners. */
public class PathSource extends dispatch.EventDispatcher {

    public PathSource(int capacity) {
        super(capacity);
    }
}
