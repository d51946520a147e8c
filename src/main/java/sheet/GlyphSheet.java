package sheet;

/** One glyph frame of width by height from a point list; lineWidth is the stroke it is meant for. */
public final class GlyphSheet extends glyph.GlyphSet {

    public final int lineWidth;

    public GlyphSheet(int width, int height, int[][] points, int lineWidth) {
        super(width, height, new int[][][] {points});
        this.lineWidth = lineWidth;
    }
}
