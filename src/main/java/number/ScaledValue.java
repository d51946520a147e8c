package number;

/**
 * A fixed-point value: raw is kept, value is raw shifted down by shift.
 */
public class ScaledValue {

    public final int shift;
    public long raw;
    public int value;

    public ScaledValue(int shift) {
        this.shift = shift;
    }

    public void update() {
        value = (int) (raw >> shift);
    }

    public void set(int raw) {
        this.raw = raw;
        update();
    }
}
