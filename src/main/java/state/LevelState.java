package state;

/** Whether the runner's resource ids are registered. */
public final class LevelState {

    public static final LevelState INSTANCE = new LevelState();

    public boolean loaded;
}
