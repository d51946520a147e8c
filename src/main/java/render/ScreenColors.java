package render;

/** The screen's current background and foreground, as 0xRRGGBB. */
public final class ScreenColors {

    public static final ScreenColors INSTANCE = new ScreenColors();

    public int background = 0x000000;
    public int foreground = 0xFFFFFF;
}
