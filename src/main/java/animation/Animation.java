package animation;

import platform.GraphicsContext;

import vector.anim.Drawable;

/**
 * A renderer drawn at a point.
 */
public interface Animation extends Drawable {

    default void drawAt(GraphicsContext graphics, int x, int y) {
        draw(graphics, x, y);
    }

    default void setFrame(int frame) {
    }
}
