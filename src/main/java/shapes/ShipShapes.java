package shapes;

/**
 * The player ship, one triangle frame per heading (attract: from north, clockwise); north and
 * northEast are its two engine layers, a flame behind the tail of each attract frame.
 */
public final class ShipShapes {

    public final int[][][] attract = {{{10, 1}, {4, 17}, {16, 17}, {10, 1}, {1000, 1000}}, {{16, 4}, {1, 11}, {9, 19}, {16, 4}, {1000, 1000}}, {{19, 10}, {3, 4}, {3, 16}, {19, 10}, {1000, 1000}}, {{16, 16}, {9, 1}, {1, 9}, {16, 16}, {1000, 1000}}, {{10, 19}, {16, 3}, {4, 3}, {10, 19}, {1000, 1000}}, {{4, 16}, {19, 9}, {11, 1}, {4, 16}, {1000, 1000}}, {{1, 10}, {17, 16}, {17, 4}, {1, 10}, {1000, 1000}}, {{4, 4}, {11, 19}, {19, 11}, {4, 4}, {1000, 1000}}};
    public final int[][][] north = flames(attract, 5);
    public final int[][][] northEast = flames(attract, 4);
    public final int[][][] east = {{{19, 10}, {3, 4}, {3, 16}, {19, 10}, {1000, 1000}}};
    public final int[][][] southEast = {{{16, 16}, {9, 1}, {1, 9}, {16, 16}, {1000, 1000}}};
    public final int[][][] south = {{{10, 19}, {16, 3}, {4, 3}, {10, 19}, {1000, 1000}}};
    public final int[][][] southWest = {{{4, 16}, {19, 9}, {11, 1}, {4, 16}, {1000, 1000}}};
    public final int[][][] west = {{{1, 10}, {17, 16}, {17, 4}, {1, 10}, {1000, 1000}}};

    /**
     * Per frame (nose, then the tail's corners): a V from w each side of the tail's middle to w
     * behind it.
     */
    private static int[][][] flames(final int[][][] frames, final int w) {
        final int[][][] flames = new int[frames.length][][];
        for (int i = 0; i < frames.length; i++) {
            final int[][] f = frames[i];
            final double x = (f[1][0] + f[2][0]) / 2.0;
            final double y = (f[1][1] + f[2][1]) / 2.0;
            final double length = Math.hypot(x - f[0][0], y - f[0][1]);
            final double dx = (x - f[0][0]) / length * w;
            final double dy = (y - f[0][1]) / length * w;
            flames[i] = new int[][] {{(int) Math.round(x - dy), (int) Math.round(y + dx)},
                {(int) Math.round(x + dx), (int) Math.round(y + dy)},
                {(int) Math.round(x + dy), (int) Math.round(y - dx)}, {1000, 1000}};
        }
        return flames;
    }
}
