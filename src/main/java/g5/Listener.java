package g5;

/**
 * Hears display changes.
 */
public interface Listener {

    void onDisplayChangeEvent(Event event);
}
