package painter;

import platform.GraphicsContext;

/**
 * Something that draws itself over a whole screen.
 */
public abstract class BasePainter implements Painter {

    public abstract void draw(GraphicsContext graphics);
}
