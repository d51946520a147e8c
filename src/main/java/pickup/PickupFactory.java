/*
 * Passes its kind to pickups.PickupFactory; the static instance starts null.
 */
package pickup;

public class PickupFactory extends pickups.PickupFactory {

    public static PickupFactory instance;

    public PickupFactory(int kind) {
        super(kind);
    }
}
