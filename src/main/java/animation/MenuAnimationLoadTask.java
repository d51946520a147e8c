package animation;

/** A queued load task with nothing of its own to load. */
public final class MenuAnimationLoadTask extends task.LoadTask {

    public MenuAnimationLoadTask() {
        super("Menu Animations");
    }
}
