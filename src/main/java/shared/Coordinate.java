package shared;

/** A point. */
public class Coordinate extends geometry.Point {
}
