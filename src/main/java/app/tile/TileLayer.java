package app.tile;

/** A layer drawn from a tile map; refresh redraws it. */
public interface TileLayer {
    void refresh();
}
