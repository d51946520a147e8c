package engine;

import angle.AngleTable;
import timing.TimeValue;

/**
 * A car's engine: its velocity (primarySpeed x, secondarySpeed y, in 1/2048 pixel per tick), at
 * most maxSpeed long, and the sounds it plays. Angles are degrees on the screen's axes, 0 right
 * and 90 down.
 */
public class EngineState extends BaseEngine {
    public final int maxSpeed;
    public final int maxAcceleration;
    public Object boostSound = new org.tallezo.Sound(BoostSound.INSTANCE.path);
    public Object brakeSound = new org.tallezo.Sound(LowSound.INSTANCE.path);

    public EngineState(int maxSpeed, int maxAcceleration) {
        this.maxSpeed = maxSpeed;
        this.maxAcceleration = maxAcceleration;
    }

    public boolean isStopped() {
        return false;
    }

    /**
     * Pushes a car by amount (at most maxAcceleration) along -(angle + offset): a car's angle is
     * read with y up and a car faces away from it (it heads 540 - angle on the screen), so the
     * throttle sends negative amounts and the brake positive ones.
     */
    public void send(long amount, short angle, short offset) {
        push(Math.max(-maxAcceleration, Math.min(maxAcceleration, amount)), -(angle + offset));
    }

    /**
     * Adds amount along angle. The offset (the 90 that the space war passes beside its angles, as
     * it does to its shots, which go along the angle alone) is not added.
     */
    public void add(long amount, short angle, short offset) {
        push(amount, angle);
    }

    private void push(long amount, int degrees) {
        int a = (degrees % 360 + 360) % 360;
        TimeValue x = (TimeValue) primarySpeed;
        TimeValue y = (TimeValue) secondarySpeed;
        x.value += amount * AngleTable.INSTANCE.cos[a] / 10000;
        y.value += amount * AngleTable.INSTANCE.sin[a] / 10000;
        long length = (long) Math.sqrt((double) x.value * x.value + (double) y.value * y.value);
        if (length > maxSpeed) {
            x.value = x.value * maxSpeed / length;
            y.value = y.value * maxSpeed / length;
        }
    }

    public void play(Object effect) {
        sound.SoundPlayer.INSTANCE.add((org.tallezo.Sound) effect);
    }

    public void reset() {
        ((TimeValue) primarySpeed).value = 0;
        ((TimeValue) secondarySpeed).value = 0;
    }
}
