package vector.anim;

import app.paint.Paint;

public final class FrameBuilderSource implements Transformer {

    public final VectorFrameBuilder builder = VectorFrameBuilder.DEFAULT;
    public Paint paint;

    public FrameBuilderSource(Paint paint) {
        this.paint = paint;
    }

    @Override
    public final CharWriter transform(CharWriter input) {

        // The input must also be a FrameSource, such as MorphingShape. It is the current frame
        // that gets expanded.
        FrameSource source = (FrameSource)input;

        // POINTS OF THE CURRENT FRAME
        int[][] framePoints =
            source.getFrame(
                source.getIndex());

        // Passing shiftAndRotate makes every generated frame rotated as well as shifted.
        int[][][] frames = builder.buildFrames(
                framePoints,
                builder.shiftAndRotate);

        return new VectorShape(frames, paint);
    }
}
