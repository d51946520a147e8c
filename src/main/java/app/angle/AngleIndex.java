/*
 * Mutable holder for one degree value.
 */
package app.angle;

public final class AngleIndex {

    public short value;

    public AngleIndex(short value) {
        this.value = value;
    }

}
