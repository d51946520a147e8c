package input;

/**
 * Takes a value to draw with (a beam's colour).
 */
public interface InputReceiver {

    void receive(Object value);
}
