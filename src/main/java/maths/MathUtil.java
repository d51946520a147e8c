package maths;

/** Integer helpers. */
public final class MathUtil {
    /** A setting of ten steps from min, mapped onto low .. high: current = min gives low. */
    public static int scale(Integer min, int current, int low, int high) {
        return low + (current - min.intValue()) * (high - low) / 10;
    }
}
