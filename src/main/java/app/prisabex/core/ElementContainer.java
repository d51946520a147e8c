package app.prisabex.core;

import app.widget.Element;

/**
 * Takes elements handed on from a queue.
 */
public interface ElementContainer {

    void add(Element element);
}
