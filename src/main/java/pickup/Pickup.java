package pickup;

/**
 * A pooled pickup a destroyed ship may leave: its record tells what kind of item it is and, for a
 * counted one, the counter it adds one to.
 */
public class Pickup extends app.entity.Entity implements CountedPickup, SpecialPickup {

    /**
     * The record's kind; a pickup with no record is a kind of its own.
     */
    public item.ItemType getType() {
        return record != null ? record.type : this;
    }

    public int getIndex() {
        return record.index;
    }

    /**
     * A pickup counts for one drop.
     */
    public int getAmount() {
        return 1;
    }

    /**
     * A special kind (a heal) acts on the level that takes the pickup.
     */
    public void applyTo(level.LevelEventListener level) {
        if (getType() != this) {
            ((SpecialPickup) getType()).applyTo(level);
        }
    }
}
