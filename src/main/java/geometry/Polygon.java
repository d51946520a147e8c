package geometry;

/**
 * A region of a ship's shield.
 */
public class Polygon {

    public final int[][] points;

    public Polygon(int[][] points) {
        this.points = points;
    }
}
