/*
 * Scales both coordinates of a point by a whole-number percentage and leaves zero coordinates
 * untouched.
 */
package app.prisabex.core;

import number.ScaledValue;
import point.Point2D;

public final class ValueScaler {

    public final int tintRed = 70;
    public final int tintGreen = 97;
    public final int tintBlue = 80;

    /**
     * Both coordinates must be ScaledValue. Multiplying first means integer division drops only
     * the final remainder: raw 250 at 40 percent becomes 10000, then 100.
     */
    public static void scaleValues(Point2D point, int percent) {

        ScaledValue value = (ScaledValue) point.x;
        if (value.raw != 0L) {
            value.raw = percent * value.raw;
            value.update();
            value.raw = value.raw / 100;
            value.update();
        }
        value = (ScaledValue) point.y;
        if (value.raw != 0L) {
            value.raw = percent * value.raw;
            value.update();
            value.raw = value.raw / 100;
            value.update();
        }
    }
}
