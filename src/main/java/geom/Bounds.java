package geom;

import geometry.Point;

/** A box: its corner point, width and height. The other box names extend it. */
public class Bounds {
    public Point point;
    public int width;
    public int height;

    public Bounds(Point point, int width, int height) {
        this.point = point;
        this.width = width;
        this.height = height;
    }
}
