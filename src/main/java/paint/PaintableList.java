package paint;

import component.Paintable;

/**
 * The paintables a layer hands to the scene, by index.
 */
public final class PaintableList {

    public final Object owner;
    public final Paintable[] items;

    public PaintableList(final Object owner, final int count) {
        this.owner = owner;
        this.items = new Paintable[count];
    }

    public Paintable get(final int index) {
        return index < items.length ? items[index] : null;
    }
}
