/*
 * Builds both integer trig tables once, at construction, for shared lookup through INSTANCE.
 */
package angle;

/** Sine and cosine of each whole degree 0..359, scaled by 10000. */
public final class AngleTable {
    public static final AngleTable INSTANCE = new AngleTable();
    public final int[] sin = new int[360];
    public final int[] cos = new int[360];

    public AngleTable() {
        for (int i = 0; i < 360; i++) {
            // Degree 30 gives sin 5000 and cos 8660 after rounding.
            sin[i] = (int) Math.round(Math.sin(Math.toRadians(i)) * 10000);
            cos[i] = (int) Math.round(Math.cos(Math.toRadians(i)) * 10000);
        }
    }
}
