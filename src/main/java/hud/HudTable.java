package hud;

/**
 * A HUD's table: range bounds and values by entry, and how it is aligned.
 */
public final class HudTable {

    public static final Integer KEY = numbers.Curve.INSTANCE.get(-21);

    public final Integer[][] ranges;
    public final Integer[] values;
    public final common.Alignment alignment;

    public HudTable(final Integer[][] ranges, final Integer[] values, final common.Alignment alignment) {
        this.ranges = ranges;
        this.values = values;
        this.alignment = alignment;
    }
}
