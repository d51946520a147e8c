package destruction;

import app.widget.Element;

import control.GameController;

/**
 * A ship is gone: which one, and the controller of its game.
 */
public class DestroyedEvent {

    public final Element destroyed;
    public final GameController controller;

    public DestroyedEvent(Element destroyed, GameController controller) {
        this.destroyed = destroyed;
        this.controller = controller;
    }
}
