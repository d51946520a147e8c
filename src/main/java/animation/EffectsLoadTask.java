package animation;

/** A queued load task with nothing of its own to load. */
public final class EffectsLoadTask extends task.LoadTask {

    public EffectsLoadTask() {
        super("Effects");
    }
}
