package animation;

/** A queued load task with nothing of its own to load. */
public final class HudAnimationLoadTask extends task.LoadTask {

    public HudAnimationLoadTask() {
        super("HUD Animations");
    }
}
