package characters;

/** A queued load task with nothing of its own to load. */
public final class ItemLoadTask extends task.LoadTask {

    public ItemLoadTask() {
        super("Items");
    }
}
