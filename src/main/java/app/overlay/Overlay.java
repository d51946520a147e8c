package app.overlay;

import platform.GraphicsContext;

/**
 * Drawn over a ship.
 */
public interface Overlay {

    void draw(GraphicsContext graphics);
}
