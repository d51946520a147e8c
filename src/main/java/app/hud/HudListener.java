package app.hud;

import app.hud.range.MeterRange;

/**
 * The played ship's HUD: its combo, lives, score and panel.
 */
public interface HudListener {

    void setCombo(int combo);

    MeterRange getLifeMeter();

    void addMeter(int points);

    HudPanel getHudPanel();

    void refresh();
}
