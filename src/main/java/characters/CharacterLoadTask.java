package characters;

/** A queued load task with nothing of its own to load. */
public final class CharacterLoadTask extends task.LoadTask {

    public CharacterLoadTask() {
        super("Characters");
    }
}
