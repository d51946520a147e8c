package component;

import platform.GraphicsContext;

/**
 * A part of a layer with a shape of its own.
 */
public interface Component {

    Object getShape();

    void paint(GraphicsContext graphics);
}
