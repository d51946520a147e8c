package common;

import number.ScaledValue;

/**
 * Three fixed-point values with one shift (a star's x, y and depth).
 */
public class Triple {

    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public Triple(int shift, int value) {
        primary = new ScaledValue(shift);
        secondary = new ScaledValue(shift);
        tertiary = new ScaledValue(shift);
        ((ScaledValue) primary).set(value);
        ((ScaledValue) secondary).set(value);
        ((ScaledValue) tertiary).set(value);
    }
}
