package p3;

import motion.MotionValue;

import r6.Counter;

import ticker.MotionTicker;

/**
 * Motion of a layer: x and y velocities, held within maxSpeed and rangeY, and gravity while the
 * fall timer runs. The motion reading is the scroll speed (minus the x velocity).
 */
public class Timing extends MotionTicker {

    public final int maxSpeed;
    public final Object xVelocity = new Counter();
    public final Object yVelocity = new Counter();

    public Timing(final int rangeX, final int rangeY) {
        super(rangeX, rangeY);
        maxSpeed = rangeX / 8;
        ((MotionValue) motion).target = (Counter) xVelocity;
        ((MotionValue) timer).target = (Counter) yVelocity;
    }

    public void apply() {
        final Counter x = (Counter) xVelocity;
        final Counter y = (Counter) yVelocity;
        x.velocity = Math.max(-maxSpeed, Math.min(maxSpeed, x.velocity));
        y.velocity = Math.max(-rangeY, Math.min(rangeY, y.velocity));
        ((MotionValue) motion).value = -x.velocity;
        x.displacement = (int) (x.velocity / 1000);
        y.displacement = (int) (y.velocity / 1000);
    }

    /**
     * Gravity: a twenty-fourth of rangeY each frame while the fall timer runs.
     */
    public void begin() {
        if (((MotionValue) timer).value > 0) {
            ((Counter) yVelocity).accelerate(rangeY / 24);
            apply();
        }
    }

    public void reset() {
        super.reset();
        ((MotionValue) motion).reset(0);
        apply();
    }
}
