/*
 * Holds one mutable item.ItemType reference, null until a caller sets it.
 */
package pickup;

public class PickupInfo {

    public item.ItemType type;
}
