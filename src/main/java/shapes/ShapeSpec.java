package shapes;

/**
 * A width by height vector shape: its points (x, y pairs; 1000, 1000 breaks a line strip) and
 * the mode it is built in.
 */
public final class ShapeSpec {

    public final int width;
    public final int height;
    public final int[][] points;
    public final int mode;

    public ShapeSpec(final int width, final int height, final int[][] points, final int mode) {
        this.width = width;
        this.height = height;
        this.points = points;
        this.mode = mode;
    }
}
