package render;

import platform.GraphicsContext;

/** Something painted into a graphics context; the default paints nothing. */
public interface Paintable {

    default void paint(GraphicsContext g) {
    }
}
