package render;

/** A point. */
public class Position extends geometry.Point {
}
