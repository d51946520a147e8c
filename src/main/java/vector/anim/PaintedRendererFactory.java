package vector.anim;

import app.paint.Paint;

/**
 * Builds renderer instances appropriate for either a morphing/animated shape
 * or a static shape while sharing one paint selection.
 */
public final class PaintedRendererFactory implements RendererFactory {

	public final int kind;

	public int[][][] frames;
	public Paint paint;

	/**
	 * Both branches store the same values, so every kind keeps frames and paint.
	 */
	public PaintedRendererFactory(int[][][] frames, Paint paint, int kind) {

		this.kind = kind;

        switch(kind) {
			case 1:
				this.frames = frames;
				setPaint(paint);
				break;
            default:
				this.frames = frames;
				setPaint(paint);
                break;
        }
	}

	@Override
	// CREATE A NEW RENDERER
	public final CharWriter createRenderer() {

        // Kind 0 builds a MorphingShape and any other kind a VectorShape; every renderer gets the
        // same frames array and paint.
        switch(kind) {
			case 0:
				return new MorphingShape(frames, paint);
            default:
				return new VectorShape(frames, paint);
        }
	}

	public final void setPaint(Paint paint) {

        switch(kind) {

			case 0:
				this.paint = paint;
				break;

            default:
				this.paint = paint;
                break;
        }
	}
}
