package actors;

/** A queued load task with nothing of its own to load. */
public final class PlayerLoadTask extends task.LoadTask {

    public PlayerLoadTask() {
        super("Player");
    }
}
