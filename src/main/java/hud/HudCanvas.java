package hud;

import painter.Painter;

/**
 * A level canvas whose hint box also draws its HUD.
 */
public abstract class HudCanvas extends canvas.GameCanvas {

    public Painter hudPainter;
}
