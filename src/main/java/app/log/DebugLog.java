package app.log;

/** Another name of logging.DebugLog, which also makes the animators of the ships and scenes. */
public class DebugLog extends logging.DebugLog {
    public static app.effect.Animator createAnimator() {
        return new app.effect.Animator();
    }

    public static animation.Animator getAnimator() {
        return new animation.Animator(0, 0);
    }
}
