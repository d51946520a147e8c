package painters;

import palette.PaletteColor;
import platform.GraphicsContext;
import vector.anim.BaseShape;
import vector.anim.MorphingShape;

/** Draws each shape at its offset in its colour; update steps every shape. */
public final class MultiShapePainter extends BaseShape {

    public final BaseShape[] shapes;
    public final PaletteColor[] colors;
    public final int[] xs;
    public final int[] ys;

    public MultiShapePainter(BaseShape[] shapes, PaletteColor[] colors, int[] xs, int[] ys) {
        this.shapes = shapes;
        this.colors = colors;
        this.xs = xs;
        this.ys = ys;
    }

    @Override
    public void draw(GraphicsContext g, int x, int y) {
        for (int i = 0; i < shapes.length; i++) {
            g.setColor(colors[i].rgb);
            if (shapes[i] instanceof MorphingShape) {
                ((MorphingShape) shapes[i]).paintLines(g, x + xs[i], y + ys[i]);
            } else {
                shapes[i].draw(g, x + xs[i], y + ys[i]);
            }
        }
    }

    @Override
    public void update() {
        for (BaseShape shape : shapes) {
            shape.update();
        }
    }
}
