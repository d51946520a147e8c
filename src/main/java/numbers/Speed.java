package numbers;

/** A speed: timing.TimeValue (value, scaled per update). */
public class Speed extends timing.TimeValue {
    public Speed(long value) {
        super(value);
    }
}
