package sprite;

/** A frame animation over the frames of a config. */
public class FrameAnimation extends vector.anim.FrameAnimation {
    public FrameAnimation(vector.anim.AnimationConfig config) {
        super(config);
    }
}
