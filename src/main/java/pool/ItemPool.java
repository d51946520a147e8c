package pool;

/** The shared pool of car slots: store.items, taken in turn from cursor. */
public final class ItemPool {
    public static final ItemPool instance = new ItemPool();
    public final Store store = new Store();
    public int cursor;

    public static final class Store {
        public final Object[] items = new Object[8];

        Store() {
            for (int i = 0; i < items.length; i++) {
                items[i] = new PooledItem(i);
            }
        }
    }
}
