/*
 * Fills both tables once, in the private constructor, so INSTANCE is the only copy.
 */
package app.angle;

/**
 * Cosine and sine of each whole degree 0 to 359, times 10000.
 */
public final class TrigTable {

    public static final TrigTable INSTANCE = new TrigTable();

    public final int[] xFactors = new int[360];
    public final int[] yFactors = new int[360];

    private TrigTable() {
        for (int angle = 0; angle < 360; angle++) {
            // Angle 60 gives xFactors 5000 and yFactors 8660, and angle 90 gives 0 and 10000.
            xFactors[angle] = (int) Math.round(Math.cos(Math.toRadians(angle)) * 10000);
            yFactors[angle] = (int) Math.round(Math.sin(Math.toRadians(angle)) * 10000);
        }
    }
}
