/*
 * Keeps both bounds boxed as Integer in public fields that callers may reassign.
 */
package config;

/**
 * An int range min..max.
 */
public class Range {
    public Integer min;
    public Integer max;

    public Range(int min, int max) {
        this.min = Integer.valueOf(min);
        this.max = Integer.valueOf(max);
    }
}
