package app.layout;

/**
 * Where a ship starts (its centre) and the size of its frames.
 */
public class LayoutInfo {

    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public LayoutInfo(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
