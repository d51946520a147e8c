/*
 * Draws a block of centred text lines for three seconds each time the world's level number
 * changes, refilling the lines through updateHint. The level is read from the canvas's world on
 * every draw, so that world must be set before drawing.
 */
package game;

import color.GameColor;

import platform.GraphicsContext;

/**
 * Text shown over a level for its first seconds: lines at heights above the screen's centre.
 */
public class HintBox {

    public final AbstractGameCanvas canvas;
    public final String[] lines;
    public final int[] yOffsets;
    public final GameColor color;
    public int shownLevel;
    public long shownAt;

    public HintBox(AbstractGameCanvas canvas, String[] lines, int[] yOffsets, GameColor color) {
        this.canvas = canvas;
        this.lines = lines;
        this.yOffsets = yOffsets;
        this.color = color;
    }

    /**
     * The first line names the level; the others are empty.
     */
    public void updateHint() {
        lines[0] = "Level " + canvas.world.gameInfo.level;
        for (int index = 1; index < lines.length; index++) {
            lines[index] = "";
        }
    }

    public void draw(GraphicsContext graphics) {
        final int level = canvas.world.gameInfo.level;
        // shownLevel starts at 0, so a world still at level 0 leaves shownAt at 0 and the hint
        // stays hidden.
        if (shownLevel != level) {
            shownLevel = level;
            shownAt = System.currentTimeMillis();
            updateHint();
        }
        if (System.currentTimeMillis() - shownAt > 3000) {
            return;
        }
        graphics.setColor(color.rgb);
        final int width = graphics.canvas.getWidth();
        final int centre = graphics.canvas.getHeight() / 2;
        for (int index = 0; index < lines.length; index++) {
            // yOffsets needs at least as many entries as lines. For example, a width of 176 and a
            // 60-pixel line give x 58, and a positive offset lifts the line above the centre.
            graphics.drawString(lines[index], (width - graphics.getFont().stringWidth(lines[index])) / 2,
                    centre - yOffsets[index], 0);
        }
    }
}
