package geometry;

/** A point. */
public class Vector2NumberStore extends geometry.Point {
}
