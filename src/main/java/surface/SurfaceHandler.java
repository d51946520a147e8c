package surface;

import platform.GraphicsContext;

/**
 * Paints one layer of the boot screen over the whole surface.
 */
public class SurfaceHandler {

    public static final SurfaceHandler INSTANCE = new SurfaceHandler();

    public void paint(GraphicsContext graphics, int width, int height) {
    }
}
