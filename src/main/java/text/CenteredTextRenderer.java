package text;

import platform.GraphicsContext;

/** Draws lines centred on a width by height area; row counts lines up from the middle (negative: down). */
public final class CenteredTextRenderer {
    public final int width;
    public final int height;

    public CenteredTextRenderer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void draw(GraphicsContext g, String text, int row) {
        int line = g.getFont().getHeight() + 2;
        g.drawString(text, width / 2, height / 2 - row * line, 17);
    }
}
