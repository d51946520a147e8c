package layer;

/** An element that hosts overlays (GlyphBuffer draws above it). */
public interface ElementLayer {
}
