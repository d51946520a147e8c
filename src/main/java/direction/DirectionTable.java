package direction;

/** The direction a car starts in: up the first straight (the registry's three-quarter turn). */
public final class DirectionTable {
    public static final DirectionTable instance = new DirectionTable();
    public final model.direction.Direction forward = model.direction.DirectionSet.INSTANCE.turnThreeQuarters;
}
