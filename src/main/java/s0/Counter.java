package s0;

/**
 * Counts levels: current of total.
 */
public final class Counter {

    public int current;
    public int total;

    public Counter(final int current, final int total) {
        this.current = current;
        this.total = total;
    }

    /**
     * Raises current by one without comparing it to total, which stays as set.
     */
    public void next() {
        current++;
    }
}
