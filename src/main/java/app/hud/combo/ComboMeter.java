/*
 * update must run after combo changes, because draw shows only the cached text.
 */
package app.hud.combo;

import app.event.Event;

import color.Colors;

import platform.GraphicsContext;

/**
 * Hits in a row; shown under the score while above one.
 */
public class ComboMeter {

    public int combo;
    public String text = "";

    public void update() {
        // A combo of 3 gives "Combo x3", and 0 or 1 gives an empty string, which draw skips.
        text = combo > 1 ? "Combo x" + combo : "";
    }

    public void onDisplayChanged(Event event) {
    }

    public void draw(GraphicsContext graphics) {
        if (text.length() > 0) {
            graphics.setColor(Colors.instance.warning.rgb);
            // The text is right-aligned two pixels from the edge, at y 18.
            graphics.drawString(text, graphics.canvas.getWidth() - graphics.getFont().stringWidth(text) - 2, 18, 0);
        }
    }
}
