/*
 * Receives key arrays on press or change, and typed text messages.
 */
package app.activity;

public interface KeyEventListener {
    void onKeysPressed(int[] keys);
    void onKeysChanged(int[] keys);
    void onMessage(int type, String text);
}
