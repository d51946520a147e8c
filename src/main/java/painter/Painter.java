package painter;

import platform.GraphicsContext;

/** Paints a whole screen layer. */
public interface Painter {

    void draw(GraphicsContext graphics);
}
