/*
 * Adds each award to the running total, then hands the same amount to every listener that is a
 * HudListener.
 */
package app.game;

import app.hud.HudListener;
import app.listener.Listener;

/**
 * The game's score: points go to every HUD that listens.
 */
public class Game {

    public int points;

    public void addPoints(int amount) {
        // The total rises before any listener is told, even when none listen.
        points += amount;
        final Object[] listeners = Listener.instance.listeners.toArray();
        for (int index = 0; index < listeners.length; index++) {
            if (listeners[index] instanceof HudListener) {
                ((HudListener) listeners[index]).addMeter(amount);
            }
        }
    }

    public void increase(int amount) {
        addPoints(amount);
    }
}
