/*
 * Wraps a game colour in a ColorPainter and returns it as a Painter.
 */
package fill;

import color.GameColor;

import painter.Painter;

import painting.ColorPainter;

public final class FillPainter {

    public static Painter create(GameColor color) {
        return new ColorPainter(color);
    }
}
