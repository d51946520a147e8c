package app.loader;

import app.hud.HudPanel;

import game.level.HealthHudScreen;

import java.util.Hashtable;

/**
 * Makes the driver of the played ship: the player drives it, so it drives nothing itself.
 */
public class LoaderBuilder {

    public final int kind;

    public LoaderBuilder(int kind) {
        this.kind = kind;
    }

    public LoaderState load(Hashtable params, HealthHudScreen ship, HudPanel panel) {
        return LoaderState.done;
    }
}
