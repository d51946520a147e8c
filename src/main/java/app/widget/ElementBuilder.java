package app.widget;

import java.util.Hashtable;

public interface ElementBuilder {

    /**
     * Builds an Element from a property table at the point x, y, z. It may throw.
     */
    Element build(Hashtable hashtable, int x, int y, int z) throws Exception;

}
