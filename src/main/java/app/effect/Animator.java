package app.effect;

/**
 * Damage feedback: a shake whose strength decays frame by frame. The ship's drawing is offset by
 * offset() while it lasts.
 */
public class Animator {

    public int strength;
    public int direction;

    public void start(int value) {
        strength = Math.max(strength, value);
    }

    public void mild() {
        start(2);
    }

    public void strong() {
        start(4);
    }

    public void intense() {
        start(6);
    }

    public void shakeLight() {
        mild();
    }

    public void shakeMedium() {
        strong();
    }

    public void shakeHeavy() {
        intense();
    }

    public void shakeToward(Object direction) {
        start(1);
    }

    /**
     * The offset of this frame, alternating sides; the strength falls by one each call.
     */
    public int offset() {
        if (strength <= 0) {
            return 0;
        }
        strength--;
        return (strength & 1) == 0 ? strength : -strength;
    }
}
