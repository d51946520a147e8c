package ticker;

import motion.MotionValue;

/**
 * A ticker with the reading that drives it (motion) and its ranges.
 */
public class MotionTicker extends Ticker {

    public final int rangeX;
    public final int rangeY;
    public Object motion = new MotionValue();

    public MotionTicker(final int rangeX, final int rangeY) {
        this.rangeX = rangeX;
        this.rangeY = rangeY;
    }

    /**
     * One step of the timed motion (a fall while the timer runs).
     */
    public void begin() {
    }
}
