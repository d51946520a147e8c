package pool;

/** One slot of the shared item pool a car takes when it is built. */
public final class PooledItem {
    public final int index;

    public PooledItem(int index) {
        this.index = index;
    }
}
