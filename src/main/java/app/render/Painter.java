package app.render;

import app.paint.Paint;
import platform.GraphicsContext;

/** Applies a paint's colour to a graphics context; a null paint leaves the colour as it is. */
public final class Painter {

    public static final Painter INSTANCE = new Painter();

    public void paint(GraphicsContext g, Paint paint) {
        if (paint != null) {
            g.setColor(paint.paintOptions);
        }
    }
}
