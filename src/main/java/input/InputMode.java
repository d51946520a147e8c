package input;

/** How keys drive the car (4 keys, 5 keys with extras, 6 and 7 with a device's own input). */
public final class InputMode {
    public final int mode;

    public InputMode(int mode) {
        this.mode = mode;
    }
}
