package motion;

/**
 * A value that drives one axis of motion (target). As a reading, apply() sets the axis from it
 * (the reading is the scroll speed, minus the velocity); as a timer, start and reset set the time
 * left, and reset also stops the axis.
 */
public class MotionValue {

    public long value;
    public r6.Counter target;

    public void apply() {
        if (target != null) {
            target.velocity = -value;
            target.displacement = (int) (target.velocity / 1000);
        }
    }

    public void start(final int time) {
        value = time;
    }

    public void reset(final int time) {
        value = time;
        if (target != null) {
            target.velocity = 0;
            target.displacement = 0;
        }
    }
}
