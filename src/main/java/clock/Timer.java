package clock;

/**
 * A timer started by start(): isExpired once value ms have passed since the last start or expiry
 * (then it starts again); isPressed reports a key at most once in the ms given to the constructor:
 * once they have passed since the last start or report (then it starts again).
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
        return isReady();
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
