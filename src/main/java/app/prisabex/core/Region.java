package app.prisabex.core;

/**
 * The scrollable area of a tile map: its size, the size of one tile (layout) and how far it is
 * scrolled. depth is the z of what is placed on it.
 */
public class Region extends app.widget.Component {

    public final Region layout = this;
    public int tileWidth;
    public int tileHeight;
    public int depth;
    public int scrollX;
    public int scrollY;

    public Region(final int width, final int height, final int tileWidth, final int tileHeight, final int depth) {
        super(width, height);
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.depth = depth;
    }

    /**
     * Moves the shown content by dx, dy: scrolling by -dx shows dx further along.
     */
    public void scroll(final int dx, final int dy) {
        scrollX -= dx;
        scrollY -= dy;
    }
}
