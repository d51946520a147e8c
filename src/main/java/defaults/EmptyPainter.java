package defaults;

import painter.BasePainter;

import platform.GraphicsContext;

/**
 * Painter whose draw does nothing, shared as one instance.
 */
public final class EmptyPainter extends BasePainter {

    public static final BasePainter instance = new EmptyPainter();

    public void draw(GraphicsContext graphics) {
    }
}
