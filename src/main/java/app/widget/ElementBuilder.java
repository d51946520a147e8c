package app.widget;

import java.util.Hashtable;

public interface ElementBuilder {

    /**
     * Builds an Element from a property table, an offset and a size. It may throw.
     */
    Element build(Hashtable hashtable, int offset, int width, int height) throws Exception;

}
