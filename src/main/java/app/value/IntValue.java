/*
 * A mutable int box; adjust adds a delta, wrapping on int overflow.
 */
package app.value;

public class IntValue {

    public int value;

    public IntValue() {
    }

    public IntValue(int value) {
        this.value = value;
    }

    public void adjust(int delta) {
        value += delta;
    }
}
