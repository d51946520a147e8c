package geometry;

/**
 * A point: x, y, z as fields and as getX/getY/getZ (x()/y() too). The other point names extend
 * it: app.geom.Bounds, geom.Position, geometry.Location, ownership.Owner, layer.LayerFactory,
 * render.Renderer, shared.Coordinate, control.ControlParams, position.Offset, ...
 */
public class Point {
    public int x;
    public int y;
    public int z;

    public Point() {
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Point(int x, int y, int z) {
        this(x, y);
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public int x() {
        return x;
    }

    public int y() {
        return y;
    }

    public String toString() {
        return x + ", " + y + ", " + z;
    }
}
