/*
 * Holds one int mode value, fixed when the object is built.
 */
package render;

public final class RenderMode {

    public final int mode;

    public RenderMode(int mode) {
        this.mode = mode;
    }
}
