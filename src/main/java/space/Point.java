package space;

/** A point that also gives the runner's push: walkForce is x, jumpForce is -y (upward). */
public class Point extends geometry.Point {
    public int walkForce;
    public int jumpForce;

    public Point(int x, int y, int z) {
        super(x, y, z);
        walkForce = x;
        jumpForce = -y;
    }
}
