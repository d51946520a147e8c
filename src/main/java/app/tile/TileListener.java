/*
 * Callback contract that is told when an Element has changed.
 */
package app.tile;

import app.widget.Element;

public interface TileListener {

    void onElementChanged(Element element);
    
}
