package lock;

/** The one lock object that registries of the shared kinds synchronize on. */
public final class SharedLock {
    public static final SharedLock instance = new SharedLock();
}
