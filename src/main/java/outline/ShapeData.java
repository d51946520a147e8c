package outline;

/** The title outline in two parts, as point lists ({1000, 1000} between strips), scaled by scale. */
public final class ShapeData {

    public final Object first;
    public final Object second;

    public ShapeData(int scale) {
        first = scaled(new int[][] {{0, 0}, {6, 0}, {6, 4}, {0, 4}, {0, 0}, {1000, 1000}}, scale);
        second = scaled(new int[][] {{0, 2}, {2, 0}, {4, 2}, {2, 4}, {0, 2}, {1000, 1000}}, scale);
    }

    private static int[][] scaled(int[][] points, int scale) {
        for (int[] point : points) {
            if (point[0] != 1000) {
                point[0] *= scale;
                point[1] *= scale;
            }
        }
        return points;
    }
}
