package actors;

/** A queued load task with nothing of its own to load. */
public final class EnemyLoadTask extends task.LoadTask {

    public EnemyLoadTask() {
        super("Enemies");
    }
}
