package animation;

/** A queued load task with nothing of its own to load. */
public final class ShipAnimationLoadTask extends task.LoadTask {

    public ShipAnimationLoadTask() {
        super("Ship Animations");
    }
}
