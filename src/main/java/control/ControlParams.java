package control;

/** A point (where a weapon's shots start). */
public class ControlParams extends shared.Coordinate {
}
