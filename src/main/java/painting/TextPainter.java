/*
 * Draws each line of its layout's font centred across the canvas, stacked up from the bottom.
 */
package painting;

import color.GameColor;

import events.Event;

import painter.BasePainter;

import platform.GraphicsContext;

/**
 * Draws its layout's lines centred in the lower half of the screen, in its colour.
 */
public class TextPainter extends BasePainter {

    public final TextLayout layout;
    public GameColor color;

    public TextPainter(TextLayout layout, GameColor color) {
        this.layout = layout;
        this.color = color;
    }

    public void onEvent(Event event) {
    }

    public void applyColor(GameColor color) {
        this.color = color;
    }

    public void draw(GraphicsContext graphics) {
        graphics.setColor(color.rgb);
        final String[] lines = layout.font.lines;
        final int width = graphics.canvas.getWidth();
        // The first line starts n+1 line heights above the bottom: a height of 480 with 3 lines of
        // 16 starts at 416, and lines follow at 432 and 448.
        int y = graphics.canvas.getHeight() - (lines.length + 1) * layout.metrics.lineHeight;
        for (int index = 0; index < lines.length; index++, y += layout.metrics.lineHeight) {
            // The x position centres the line using the graphics context's current font: a width
            // of 240 with a 100-pixel string gives 70.
            graphics.drawString(lines[index], (width - graphics.getFont().stringWidth(lines[index])) / 2, y, 0);
        }
    }
}
