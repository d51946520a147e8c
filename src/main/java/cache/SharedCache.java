package cache;

/** The cache shared by the track builders. */
public final class SharedCache {
    public static final SharedCache INSTANCE = new SharedCache();
}
