package groups;

/**
 * How many groups a game's elements fall into.
 */
public final class GroupManager {

    public static final GroupManager instance = new GroupManager();
    public static final GroupManager INSTANCE = instance;

    public int count;

    public void init(int count) {
        this.count = count;
    }
}
