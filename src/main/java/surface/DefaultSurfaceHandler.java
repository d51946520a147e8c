package surface;

import platform.GraphicsContext;

/**
 * The boot screen's background: a plain dark blue.
 */
public class DefaultSurfaceHandler extends SurfaceHandler {

    @Override
    public void paint(GraphicsContext graphics, int width, int height) {
        graphics.setColor(0x101040);
        graphics.fillRect(0, 0, width, height);
    }
}
