package characters;

/** A queued load task with nothing of its own to load. */
public final class ObstacleLoadTask extends task.LoadTask {

    public ObstacleLoadTask() {
        super("Obstacles");
    }
}
