package clock;

/**
 * A timer started by start(): isExpired once value ms have passed since the last start or expiry
 * (then it starts again); isPressed once the ms given to the constructor have passed since start.
 */
public class Timer extends timing.TimeDelay {
    public int value;

    public Timer(int value) {
        super(value);
        this.value = value;
    }

    public void start() {
        restart();
    }

    public boolean isPressed(Object key) {
        return isDone();
    }

    public boolean isExpired() {
        long now = System.currentTimeMillis();
        if (now - start >= value) {
            start = now;
            return true;
        }
        return false;
    }
}
