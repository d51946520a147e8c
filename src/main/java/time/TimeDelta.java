package time;

/**
 * Time since it was made, in milliseconds.
 */
public class TimeDelta {

    public final long start = System.currentTimeMillis();

    public long getElapsed() {
        return System.currentTimeMillis() - start;
    }
}
