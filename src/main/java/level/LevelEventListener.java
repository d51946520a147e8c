package level;

/**
 * A level that takes pickups: its item counters (collections) and lives.
 */
public class LevelEventListener extends app.level.LevelElement {

    public Object[] collections = new Object[0];

    public LevelEventListener(final geom.Bounds spec, final ownership.Owner owner) {
        super(spec, owner);
    }

    public void addLife(final pickup.Pickup pickup) {
    }
}
