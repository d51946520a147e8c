package geometry;

/** A point (the position of an element). */
public class Location extends geom.Position {
}
