package draw;

import platform.GraphicsContext;

/** Applies a text appearance to a graphics context: a graphics.Font becomes its font. */
public final class Painter {

    public static final Painter instance = new Painter();

    public void apply(GraphicsContext g, Object appearance) {
        if (appearance instanceof graphics.Font) {
            g.setFont((graphics.Font) appearance);
        }
    }
}
