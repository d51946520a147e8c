package motion;

/** A velocity: horizontal and vertical speeds (numbers.Speed); add also steps them (update). */
public class Velocity extends engine.EngineState {
    public final Object horizontal = primarySpeed;
    public final Object vertical = secondarySpeed;

    public Velocity(int maxSpeed, int maxAcceleration) {
        super(maxSpeed, maxAcceleration);
    }

    @Override
    public void add(long amount, short angle, short offset) {
        super.add(amount, angle, offset);
        ((timing.TimeValue) horizontal).update();
        ((timing.TimeValue) vertical).update();
    }
}
