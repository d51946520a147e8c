/*
 * Builds overlay.Hud objects, passing the frame count fixed at construction along with each call's
 * properties, owner and listener.
 */
package hud;

import java.util.Hashtable;

/**
 * Makes a player's HUD with frames frames.
 */
public final class HudFactory {

    public final int frames;

    public HudFactory(final int frames) {
        this.frames = frames;
    }

    public overlay.Hud create(final Hashtable properties, final app.game.GameScreen owner, final listener.DisplayStateListener listener) {
        return new overlay.Hud(frames, properties, owner, listener);
    }
}
