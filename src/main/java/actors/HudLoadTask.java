package actors;

/** A queued load task with nothing of its own to load. */
public final class HudLoadTask extends task.LoadTask {

    public HudLoadTask() {
        super("HUD");
    }
}
