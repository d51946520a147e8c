/*
 * add accumulates the score, and draw builds its text afresh on each call, so no update step is
 * needed.
 */
package app.hud.score;

import app.event.Event;

import color.Colors;

import platform.GraphicsContext;

/**
 * The score, drawn at the top right.
 */
public class ScoreMeter {

    public int score;
    public int width;

    public void add(int points) {
        score += points;
    }

    public void onDisplayChanged(Event event) {
    }

    public void draw(GraphicsContext graphics) {
        graphics.setColor(Colors.instance.primary.rgb);
        final String text = "Score: " + score;
        // A score of 250 draws "Score: 250" with its right end two pixels in from the canvas edge,
        // at y 2.
        graphics.drawString(text, graphics.canvas.getWidth() - graphics.getFont().stringWidth(text) - 2, 2, 0);
    }
}
