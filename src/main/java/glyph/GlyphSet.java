package glyph;

/** Line-strip frames of a glyph, width by height, {1000, 1000} between strips. */
public class GlyphSet {

    public final int width;
    public final int height;
    public final int[][][] frames;

    public GlyphSet(int width, int height, int[][][] frames) {
        this.width = width;
        this.height = height;
        this.frames = frames;
    }
}
