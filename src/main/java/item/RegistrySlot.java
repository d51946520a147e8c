package item;

import app.registry.Registry;

import collection.ObjectList;

/**
 * A registry with the items added to it and a flag: secondary is set when ads take the bottom of
 * the screen.
 */
public final class RegistrySlot {

    public final Registry registry;
    public final ObjectList items = new ObjectList();
    public boolean secondary;

    public RegistrySlot(Registry registry) {
        this.registry = registry;
    }
}
