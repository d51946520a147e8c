package heal;

/**
 * A pickup that heals (kind 0: health back to full) or gives a life (kind 1, of the life type).
 */
public class HealthPickup extends pickup.Pickup {

    public static HealthPickup heal;
    public static HealthPickup life;

    public final int kind;

    public HealthPickup(int kind) {
        this.kind = kind;
    }

    @Override
    public item.ItemType getType() {
        return kind == 1 ? pickup.PickupTypes.instance.life : this;
    }

    @Override
    public void applyTo(level.LevelEventListener level) {
        ((app.health.HasHealth) level).getHealth().restore();
    }
}
