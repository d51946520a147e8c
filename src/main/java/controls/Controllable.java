package controls;

/**
 * Something the player steers: the handler its input goes to.
 */
public interface Controllable {

    InputHandler getInputHandler();
}
