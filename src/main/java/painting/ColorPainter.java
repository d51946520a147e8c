/*
 * Paints the whole canvas in one colour on each draw.
 */
package painting;

import color.GameColor;

import painter.BasePainter;

import platform.GraphicsContext;

/**
 * Fills the screen with its colour.
 */
public class ColorPainter extends BasePainter {

    public GameColor color;

    public ColorPainter(GameColor color) {
        this.color = color;
    }

    public void draw(GraphicsContext graphics) {
        graphics.setColor(color.rgb);
        // The canvas size is read on each draw, so the fill follows resizes; color must not be
        // null.
        graphics.fillRect(0, 0, graphics.canvas.getWidth(), graphics.canvas.getHeight());
    }
}
