package theme;

/** The look of a tile set. */
public final class Theme {
}
