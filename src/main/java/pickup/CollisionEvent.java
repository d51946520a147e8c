package pickup;

/**
 * A pickup met by a player; consume() marks it taken.
 */
public class CollisionEvent extends events.Event {

    public boolean consumed;

    public CollisionEvent(final Pickup pickup) {
        super(pickup);
    }

    public Pickup getPickup() {
        return (Pickup) value;
    }

    public void consume() {
        consumed = true;
    }
}
