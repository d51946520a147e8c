package game.level;

/**
 * A background layer scrolling at the given speed.
 */
public class ScrollingLayer {

    public final int speed;

    public ScrollingLayer(int speed) {
        this.speed = speed;
    }
}
