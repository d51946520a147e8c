package explosion;

import glyph.GlyphSet;

/**
 * Explosion glyphs: frames of a ring growing by step pixels from start, in a 15 by 15 (small)
 * and a 30 by 30 (large) cell.
 */
public final class ExplosionData {

    public final Object small;
    public final Object large;

    public ExplosionData(int step, int start) {
        small = new GlyphSet(15, 15, rings(7, step, start));
        large = new GlyphSet(30, 30, rings(15, step * 2, start));
    }

    private static int[][][] rings(int centre, int step, int start) {
        int count = Math.max(1, (centre - start) / step);
        int[][][] frames = new int[count][][];
        for (int f = 0; f < count; f++) {
            int r = start + (f + 1) * step;
            frames[f] = new int[][] {{centre, centre - r}, {centre + r, centre}, {centre, centre + r},
                {centre - r, centre}, {centre, centre - r}, {1000, 1000}};
        }
        return frames;
    }
}
