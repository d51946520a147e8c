package geometry;

/** A point made with its three coordinates. */
public class Point3 extends Point {
    public Point3() {
    }

    public Point3(int x, int y, int z) {
        super(x, y, z);
    }
}
