package motion;

import app.view.Viewport;

/**
 * A ship's thrust: forward and reverse rates in 1/1024 pixels a frame; primary and secondary are
 * the same rates in whole pixels, as the viewport moves by them.
 */
public class SpeedLimits extends Viewport {

    public final int forwardRate;
    public final int reverseRate;
    public final short primary;
    public final short secondary;

    public SpeedLimits(int forwardRate, int reverseRate) {
        super(forwardRate, reverseRate);
        this.forwardRate = forwardRate;
        this.reverseRate = reverseRate;
        this.primary = (short) (forwardRate >> 10);
        this.secondary = (short) (reverseRate >> 10);
    }
}
