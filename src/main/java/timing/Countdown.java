package timing;

/** A delay counted from its construction: isExpired once it has passed. */
public class Countdown extends TimeDelay {
    public Countdown(int delay) {
        super(delay);
    }
}
