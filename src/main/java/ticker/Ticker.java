/*
 * Holds a MotionValue timer; reset passes 0 to its reset.
 */
package ticker;

import motion.MotionValue;

public class Ticker {

    public Object timer = new MotionValue();

    public void reset() {
        ((MotionValue) timer).reset(0);
    }
}
