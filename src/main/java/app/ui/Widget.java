package app.ui;

import platform.GraphicsContext;

/**
 * Something painted over a level element; the plain one paints nothing. Drawn as an overlay it
 * paints.
 */
public class Widget implements app.overlay.Overlay {

    public void paint(final GraphicsContext graphics) {
    }

    public void draw(final GraphicsContext graphics) {
        paint(graphics);
    }
}
