package groups;

/**
 * The groups elements belong to; shots never hit their own group.
 */
public final class Groups {

    public static final Groups instance = new Groups();

    public final int players = 0;
    public final int enemies = 1;
}
