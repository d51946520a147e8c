package pickups;

/**
 * Makes pickups; kind 0 is the plain one.
 */
public class PickupFactory {

    public static PickupFactory INSTANCE;

    public final int kind;

    public PickupFactory(int kind) {
        this.kind = kind;
    }
}
