package vector;

import shapes.ShapeSpec;

/**
 * Turns a shape's points into animation frames: one frame of the points, moved so the shape's
 * centre is at 0, 0 (breaks stay 1000, 1000).
 */
public final class PointConverter {

    public static final PointConverter DEFAULT = new PointConverter();

    public int[][][] convert(final ShapeSpec spec) {
        final int[][] frame = new int[spec.points.length][2];
        for (int index = 0; index < frame.length; index++) {
            final int[] point = spec.points[index];
            final boolean isBreak = point[0] == 1000;
            frame[index][0] = isBreak ? 1000 : point[0] - spec.width / 2;
            frame[index][1] = isBreak ? 1000 : point[1] - spec.height / 2;
        }
        return new int[][][] {frame};
    }
}
