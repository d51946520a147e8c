package geometry;

/** A point. */
public class DimensionedPoint extends geometry.Point {
}
