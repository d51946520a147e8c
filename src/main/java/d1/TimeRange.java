package d1;

/**
 * A dropped weapon's blast: speed, damage and value as a shot's.
 */
public class TimeRange extends config.ShotConfig {

    public TimeRange(int speed, int damage, short value) {
        super(speed, damage, value);
    }
}
