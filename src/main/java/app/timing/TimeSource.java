package app.timing;

/**
 * When a pooled effect is due; schedule tells it how long it has left.
 */
public class TimeSource {

    public int remaining;

    public void schedule(int time) {
        remaining = time;
    }
}
