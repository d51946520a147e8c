package animation;

/** A queued load task with nothing of its own to load. */
public final class BossAnimationLoadTask extends task.LoadTask {

    public BossAnimationLoadTask() {
        super("Boss Animations");
    }
}
