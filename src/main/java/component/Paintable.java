package component;

import java.util.Hashtable;

/**
 * What a layer hands to the scene: count elements are made, each by create at a position with
 * the layer's properties.
 */
public abstract class Paintable {

    public int count;

    public abstract app.widget.Element create(Hashtable properties, int x, int y, int z) throws Exception;
}
