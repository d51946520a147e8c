package color;

/** value: the scale the game's sprites are drawn at (1: as loaded). */
public final class ColorDefaults {
    public static final ColorDefaults instance = new ColorDefaults();
    public final int value = 1;
}
