package animation;

/** A queued load task with nothing of its own to load. */
public final class BombAnimationLoadTask extends task.LoadTask {

    public BombAnimationLoadTask() {
        super("Bomb Animations");
    }
}
