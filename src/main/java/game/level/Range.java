package game.level;

/**
 * The zone ships' scaling by a device setting, as TableHelpers scales the stage ships.
 */
public final class Range {

    public static int interpolate(Integer value, Integer max, int offset, int factor) {
        return TableHelpers.scaleDelta(value, max.intValue(), offset, factor);
    }

    public static int scale(Integer value, int multiplier, int offset) {
        return TableHelpers.scaleIndex(value, multiplier, offset);
    }
}
