package pickup;

/**
 * A pooled pickup a destroyed ship may leave.
 */
public class Pickup extends app.entity.Entity {

    /**
     * Each pickup is a kind of item of its own.
     */
    public item.ItemType getType() {
        return this;
    }
}
