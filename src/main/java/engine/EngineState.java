package engine;

import angle.AngleTable;
import timing.TimeValue;

/**
 * A car's engine: its velocity (primarySpeed x, secondarySpeed y, in 1/2048 pixel per tick), at
 * most maxSpeed long, and the sounds it plays. Angles are degrees, 0 right and 90 up.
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
     * Pushes by amount (at most maxAcceleration) along angle + offset: a car faces away from its
     * angle, so the throttle sends negative amounts and the brake positive ones.
     */
    public void send(long amount, short angle, short offset) {
        push(Math.max(-maxAcceleration, Math.min(maxAcceleration, amount)), angle + offset);
    }

    /** Adds amount along angle + offset (degrees, 0 right, 90 up). */
    public void add(long amount, short angle, short offset) {
        push(amount, angle + offset);
    }

    private void push(long amount, int degrees) {
        int a = (degrees % 360 + 360) % 360;
        TimeValue x = (TimeValue) primarySpeed;
        TimeValue y = (TimeValue) secondarySpeed;
        x.value += amount * AngleTable.INSTANCE.cos[a] / 10000;
        y.value -= amount * AngleTable.INSTANCE.sin[a] / 10000;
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
