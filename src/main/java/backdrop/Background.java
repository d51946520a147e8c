package backdrop;

import platform.GraphicsContext;

/** What is painted behind the track: nothing (NONE), or the screen in a colour. */
public class Background {
    public static final Background NONE = new Background(null);
    public final colors.BasicColor color;

    public Background(colors.BasicColor color) {
        this.color = color;
    }

    public void paint(GraphicsContext g) {
        if (color != null) {
            g.setColor(color.rgb);
            g.fillRect(0, 0, g.canvas.getWidth(), g.canvas.getHeight());
        }
    }
}
