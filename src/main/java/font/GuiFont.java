package font;

import graphics.Font;

/**
 * The font of a game's screens and the help text it shows.
 */
public class GuiFont {

    public final Object midlet;
    public final Font font = Font.defaultFont;
    public String[] lines = {"Up: Thrust  Down: Reverse", "Left/Right: Turn", "Fire or 0: Shoot", "#: Shield",
        "Press Fire To Start"};

    public GuiFont(Object midlet) {
        this.midlet = midlet;
    }
}
