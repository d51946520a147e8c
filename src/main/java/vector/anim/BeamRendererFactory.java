package vector.anim;

import app.paint.Paint;

/** The beam weapon icon: three upward beams from a base line, in one colour. */
public final class BeamRendererFactory implements RendererFactory {

    private static final int[][][] FRAMES = {{
        {2, 18}, {18, 18}, {1000, 1000}, {10, 18}, {10, 2}, {1000, 1000}, {6, 18}, {4, 6}, {1000, 1000},
        {14, 18}, {16, 6}, {1000, 1000}}};

    public final Paint paint;

    public BeamRendererFactory(Paint paint) {
        this.paint = paint;
    }

    @Override
    public CharWriter createRenderer() {
        return new VectorShape(FRAMES, paint);
    }
}
