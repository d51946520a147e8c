package sensor;

/**
 * Where a layer starts and how big its frame is.
 */
public class SensorInput {

    public int x;
    public int y;
    public int width;
    public int height;

    public SensorInput(final int x, final int y, final int width, final int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
