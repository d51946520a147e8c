package painting;

import font.GuiFont;

/**
 * Text laid out in lines, in a font.
 */
public class TextLayout {

    public final TextMetrics metrics;
    public final GuiFont font;

    public TextLayout(TextMetrics metrics, GuiFont font) {
        this.metrics = metrics;
        this.font = font;
    }
}
