package util;

/**
 * An index over count slots: next, step and increment move it one on and wrap to 0 after the last
 * slot. value always equals index.
 */
public class Counter {
    public int index;
    public int value;
    public int count;

    public Counter(int count) {
        this.count = count;
    }

    public Counter(int count, int index) {
        this.count = count;
        seek(index);
    }

    public void seek(int index) {
        this.index = this.value = index;
    }

    public void reset() {
        seek(0);
    }

    public void next() {
        seek(index + 1 < count ? index + 1 : 0);
    }

    public void step() {
        next();
    }

    public void increment() {
        next();
    }

    /** Sets the counter's position (app.tracking.EventPool zeroes it so); count, the slots, stays. */
    public void setCount(int index) {
        seek(index);
    }
}
