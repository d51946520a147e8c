/*
 * Wraps one fixed int, and the shared normal instance holds 3.
 */
package app.intensity;

public final class Intensity {

    public static final Intensity normal = new Intensity(3);

    public final int value;

    public Intensity(int value) {
        this.value = value;
    }
}
