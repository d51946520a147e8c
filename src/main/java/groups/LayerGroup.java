package groups;

import collection.ObjectList;

/**
 * A group of track paths (items, route.Path) whose start cells are the finish line: primary holds
 * one app.map.path.PathNode per start cell.
 */
public class LayerGroup extends app.registry.Registry {
    public final ObjectList items = (ObjectList) secondary;

    public LayerGroup() {
        super(0);
    }

    public void clear() {
        clearBoth();
    }
}
