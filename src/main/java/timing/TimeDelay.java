package timing;

/**
 * A delay of delay ms from a start time (construction, restart, or the last time it was found
 * ready). isReady, isTime and isElapsed take the time now and restart the delay when it has
 * passed; without an argument they read the clock. isDone and isExpired only tell.
 */
public class TimeDelay {
    public int delay;
    public long start = System.currentTimeMillis();

    public TimeDelay(int delay) {
        this.delay = delay;
    }

    public void restart() {
        start = System.currentTimeMillis();
    }

    public boolean isReady(long now) {
        if (now - start >= delay) {
            start = now;
            return true;
        }
        return false;
    }

    public boolean isReady() {
        return isReady(System.currentTimeMillis());
    }

    public boolean isTime(long now) {
        return isReady(now);
    }

    public boolean isTime() {
        return isReady();
    }

    public boolean isElapsed(long now) {
        return isReady(now);
    }

    public boolean isDone() {
        return System.currentTimeMillis() - start >= delay;
    }

    public boolean isExpired() {
        return isDone();
    }
}
