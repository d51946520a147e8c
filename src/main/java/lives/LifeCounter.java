/*
 * Both changes clamp: decrement stops at zero and increment stops at max, so 3 of 3 stays 3.
 * decrease is the same as decrement.
 */
package lives;

/**
 * Lives left, up to a maximum.
 */
public class LifeCounter {

    public int count;
    public final int max;

    public LifeCounter(short count, short max) {
        this.count = count;
        this.max = max;
    }

    public void decrement() {
        if (count > 0) {
            count--;
        }
    }

    public void decrease() {
        decrement();
    }

    public void increment() {
        if (count < max) {
            count++;
        }
    }
}
