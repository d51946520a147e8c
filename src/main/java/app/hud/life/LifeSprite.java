/*
 * A LifeDisplay that also keeps its meter range in a field typed as MeterRange.
 */
package app.hud.life;

import app.hud.range.MeterRange;

import icon.LifeDisplay;

import vector.anim.CharWriter;

public class LifeSprite extends LifeDisplay {

    public final MeterRange lives;

    public LifeSprite(CharWriter icon, MeterRange lives) {
        super(icon, lives);
        this.lives = lives;
    }
}
