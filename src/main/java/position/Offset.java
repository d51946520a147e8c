package position;

/** A point. */
public class Offset extends geometry.Point {
}
