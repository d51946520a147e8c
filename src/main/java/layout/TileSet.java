package layout;

/** The tile set a track grid is laid out with. */
public final class TileSet {
}
