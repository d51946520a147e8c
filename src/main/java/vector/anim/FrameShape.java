package vector.anim;

/**
 * Built line-strip frames with no paint of their own: the caller sets the colour.
 */
public class FrameShape extends MorphingShape {

    public FrameShape(int[][][] frames) {
        super(frames, null);
    }
}
