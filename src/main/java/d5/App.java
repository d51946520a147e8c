package d5;

import color.BasicColor;
import color.Colors;

/**
 * The runner's screen and renderer (set when its canvas starts) and HUD colours.
 */
public final class App {

    public static final App instance = new App();

    public final BasicColor foreground = Colors.instance.foreground;
    public final BasicColor background = Colors.instance.dimColor;
    public Object screen;
    public Object renderer;
}
