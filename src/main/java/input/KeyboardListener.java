/*
 * Receives keyboard shown or hidden events from KeyboardEvents' handler.
 */
package input;

public interface KeyboardListener {

    void onKeyboardStateChanged(KeyboardEvent event);
}
