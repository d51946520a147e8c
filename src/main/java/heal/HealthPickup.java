package heal;

/**
 * A pickup that heals (kind 0) or gives a life (kind 1).
 */
public class HealthPickup extends pickup.Pickup {

    public static HealthPickup heal;
    public static HealthPickup life;

    public final int kind;

    public HealthPickup(int kind) {
        this.kind = kind;
    }
}
