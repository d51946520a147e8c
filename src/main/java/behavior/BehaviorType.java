package behavior;

/** How a car's behaviour hears of tile changes: DEFAULT hands each one to it. */
public final class BehaviorType implements cell.CellReporter {
    public static final BehaviorType DEFAULT = new BehaviorType();

    public void report(cell.CellInfo info) {
        ((VehicleBehavior) info).onTile();
    }
}
