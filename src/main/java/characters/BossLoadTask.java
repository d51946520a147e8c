package characters;

/** A queued load task with nothing of its own to load. */
public final class BossLoadTask extends task.LoadTask {

    public BossLoadTask() {
        super("Boss");
    }
}
