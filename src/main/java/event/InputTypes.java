package event;

/**
 * Number of game keys: actions 1 to 12 and key codes up to '9' (57).
 */
public final class InputTypes {

    public static final InputTypes instance = new InputTypes();

    public final int count = 58;
}
