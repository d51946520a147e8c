/*
 * A mutable int holder; Metrics makes one of 64 and one of 256.
 */
package metrics;

public final class Metric {
    public int value;

    public Metric(int value) {
        this.value = value;
    }
}
