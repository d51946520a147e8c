package parts;

import platform.GraphicsContext;

/**
 * A row of size by size boxes, one per part slot, gap apart: filled in the background colour,
 * outlined in the foreground colour when the slot holds a part.
 */
public class PartsHud implements render.Paintable {

    public final Object[] parts;
    public final int size;
    public final int gap;
    public final int foreground;
    public final int background;

    public PartsHud(Object[] parts, int size, int gap, int foreground, int background) {
        this.parts = parts;
        this.size = size;
        this.gap = gap;
        this.foreground = foreground;
        this.background = background;
    }

    @Override
    public void paint(GraphicsContext g) {
        for (int i = 0; i < parts.length; i++) {
            int x = gap + i * (size + gap);
            g.setColor(background);
            g.fillRect(x, gap, size, size);
            if (parts[i] != null) {
                g.setColor(foreground);
                g.drawRect(x, gap, size, size);
            }
        }
    }
}
