package b5;

/**
 * A sprite's start position and frame size; offsetY is the frame height.
 */
public class Vector extends sensor.SensorInput {

    public int offsetY;

    public Vector(final int x, final int y, final int width, final int height) {
        super(x, y, width, height);
        this.offsetY = height;
    }
}
