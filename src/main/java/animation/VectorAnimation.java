package animation;

import platform.GraphicsContext;

/**
 * Vector shapes drawn together: shape i at (x + xs[i], y + ys[i]) in colours[i]; frameCount frames
 * of delay ms each.
 */
public class VectorAnimation extends vector.anim.BaseShape {
    public final vector.anim.BaseShape[] shapes;
    public final color.BasicColor[] colours;
    public final int[] xs;
    public final int[] ys;
    public final int frameCount;
    public final int delay;

    public VectorAnimation(vector.anim.BaseShape[] shapes, color.BasicColor[] colours, int[] xs, int[] ys,
            int frameCount, int delay) {
        this.shapes = shapes;
        this.colours = colours;
        this.xs = xs;
        this.ys = ys;
        this.frameCount = frameCount;
        this.delay = delay;
    }

    /** Drawn (as the title screen draws its art), it paints. */
    @Override
    public void draw(GraphicsContext g, int x, int y) {
        paint(g, x, y);
    }

    public void paint(GraphicsContext g, int x, int y) {
        for (int i = 0; i < shapes.length; i++) {
            shapes[i].paint(g, x + xs[i], y + ys[i]);
        }
    }
}
