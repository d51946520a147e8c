package input;

/**
 * One input: its type (1 pressed, 0 released) and the game action it is for.
 */
public class InputEvent {

    public final int type;
    public final int keyCode;

    public InputEvent(int type, int keyCode) {
        this.type = type;
        this.keyCode = keyCode;
    }
}
