package point;

/** A pair of values x and y (ValueScaler scales each one). */
public class Point2D {
    public Object x;
    public Object y;
}
