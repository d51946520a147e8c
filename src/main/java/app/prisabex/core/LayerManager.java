package app.prisabex.core;

import app.widget.Element;

/** A world its elements are appended to. */
public class LayerManager extends World {

    public void append(Element element) {
        add(element);
    }
}
