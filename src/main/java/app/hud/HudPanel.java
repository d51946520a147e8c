package app.hud;

import app.collection.ItemList;
import app.load.LoaderListener;

/**
 * The played ship's touch panel: while active, a press on it feeds the ship's events.
 */
public class HudPanel extends LoaderListener {

    public final int kind;
    public boolean active;

    public HudPanel(ItemList events, int kind) {
        super(events);
        this.kind = kind;
    }

    public void activate() {
        active = true;
    }

    public void deactivate() {
        active = false;
    }

    /**
     * Keys reach the ship through the world's input processor, not through the panel.
     */
    public void keyPressed(int key) {
    }

    public void keyReleased(int key) {
    }

    public void press(int code) {
        if (active) {
            add(code);
        }
    }
}
