/*
 * Reads currentTime from the shared GameClock, so a timer only moves after GameClock.update. start
 * clears it, update works out elapsed again, and stop freezes and formats it.
 */
package timing;

/** A racer's clock: elapsed = now - startTime + offset, frozen by stop(). */
public class RaceTimer {
    public final GameClock clock = GameClock.instance;
    public long startTime;
    public long elapsed;
    public long offset;
    public boolean stopped;
    public String displayTime = "";

    public void update() {
        if (!stopped) {
            elapsed = clock.currentTime - startTime + offset;
        }
    }

    public void stop() {
        // Takes a last reading before freezing, so the shown time includes the latest clock tick.
        update();
        stopped = true;
        displayTime = format(elapsed);
    }

    public void start() {
        startTime = clock.currentTime;
        elapsed = offset = 0;
        stopped = false;
        displayTime = "";
    }

    /** 83456 ms gives "1:23.45". */
    public static String format(long ms) {
        long hundredths = ms / 10 % 100;
        long seconds = ms / 1000 % 60;
        // Minutes never wrap, so 3600000 ms gives "60:00.00".
        return (ms / 60000) + (seconds < 10 ? ":0" : ":") + seconds + (hundredths < 10 ? ".0" : ".") + hundredths;
    }
}
