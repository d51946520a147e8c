package pickup;

/**
 * A pickup that acts on the level that takes it.
 */
public interface SpecialPickup {

    void applyTo(level.LevelEventListener level);
}
