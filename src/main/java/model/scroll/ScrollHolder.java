/*
 * Holds one shared ObjectList in a singleton, created when the class loads.
 */
package model.scroll;

import collection.ObjectList;

public final class ScrollHolder {

    public static final ScrollHolder INSTANCE = new ScrollHolder();

    public final ObjectList list = new ObjectList();

    public ScrollHolder() {}
}
