package text;

/** A queued load task with nothing of its own to load. */
public final class TextLoadTask extends task.LoadTask {

    public TextLoadTask() {
        super("Text");
    }
}
