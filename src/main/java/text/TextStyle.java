package text;

import graphics.Font;

/** The default text style: its font and line height (also height). */
public class TextStyle {
    public static final TextStyle instance = new TextStyle();
    public static final TextStyle INSTANCE = instance;

    public final Font font = Font.defaultFont;
    public final int lineHeight = font.getHeight();
    public final int height = lineHeight;
}
