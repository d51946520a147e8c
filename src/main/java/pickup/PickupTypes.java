package pickup;

import item.ItemType;

/**
 * The kinds of pickups: four counted ones and a life.
 */
public final class PickupTypes {

    public static final PickupTypes instance = new PickupTypes();

    public final ItemType first = new ItemType();
    public final ItemType second = new ItemType();
    public final ItemType third = new ItemType();
    public final ItemType fourth = new ItemType();
    public final ItemType life = new ItemType();
}
