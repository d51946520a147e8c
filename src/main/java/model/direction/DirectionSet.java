package model.direction;

/** The four turns, as directions with values 0 to 3 (none, quarter, half, three quarters). */
public final class DirectionSet {
    public static final DirectionSet INSTANCE = new DirectionSet();

    public final Direction turnNone = new Direction("No Turn", "N", 0);
    public final Direction turnQuarter = new Direction("Quarter Turn", "Q", 1);
    public final Direction turnHalf = new Direction("Half Turn", "H", 2);
    public final Direction turnThreeQuarters = new Direction("Three Quarter Turn", "T", 3);
}
