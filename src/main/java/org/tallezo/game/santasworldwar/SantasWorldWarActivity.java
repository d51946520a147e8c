package org.tallezo.game.santasworldwar;

import app.midlet.Midlet;

import org.tallezo.android.activity.game.GameMidletActivity;

/**
 * The runner game's activity: a game midlet activity running SantasWorldWarMidlet.
 */
public class SantasWorldWarActivity extends GameMidletActivity {

    @Override
    public Midlet createMidlet() {
        return new SantasWorldWarMidlet();
    }
}
