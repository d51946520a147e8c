package t0;

/**
 * A foreground layer at the given depth.
 */
public class OverlayLayer {

    public final int depth;

    public OverlayLayer(int depth) {
        this.depth = depth;
    }
}
