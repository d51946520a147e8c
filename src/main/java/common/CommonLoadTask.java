package common;

/** A queued load task with nothing of its own to load. */
public final class CommonLoadTask extends task.LoadTask {

    public CommonLoadTask() {
        super("Common");
    }
}
