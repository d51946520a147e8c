package vector.anim;

import app.paint.Paint;

/**
 * Line-strip frames in one paint, drawn as MorphingShape draws them.
 */
public class VectorShape extends MorphingShape {

    public VectorShape(int[][][] frames, Paint paint) {
        super(frames, paint);
    }
}
