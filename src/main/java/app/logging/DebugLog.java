package app.logging;

import collection.ObjectList;
import geometry.Point;

/** Turns lists of point lists into int[][][] frames of x, y pairs. */
public final class DebugLog {

    public static int[][][] toFrames(ObjectList frames) {
        return toFrames(frames, -1);
    }

    /** pointCount, when not negative, is the number of points every frame gets. */
    public static int[][][] toFrames(ObjectList frames, int pointCount) {
        int[][][] result = new int[frames.size][][];
        for (int i = 0; i < frames.size; i++) {
            ObjectList points = (ObjectList) frames.items[i];
            int n = pointCount < 0 ? points.size : pointCount;
            result[i] = new int[n][2];
            for (int j = 0; j < n && j < points.size; j++) {
                Point point = (Point) points.items[j];
                result[i][j][0] = point.x();
                result[i][j][1] = point.y();
            }
        }
        return result;
    }
}
