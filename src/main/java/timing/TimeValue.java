package timing;

/**
 * A fixed-point amount (value, 1/2048 units). update() adds value to a running remainder and
 * leaves in scaled the whole units of this step, so a speed of 3072 moves 1, 2, 1, 2, ...
 */
public class TimeValue {
    public long value;
    public int scaled;
    public long remainder;

    public TimeValue(long value) {
        this.value = value;
    }

    public void update() {
        remainder += value;
        scaled = (int) (remainder >> 11);
        remainder -= (long) scaled << 11;
    }
}
