/*
 * Each obtain call builds a fresh ItemEvent; pool is this same instance, so nothing is reused.
 */
package events;

/**
 * Hands out item events (pool.obtain()).
 */
public final class EventCache {

    public static final EventCache instance = new EventCache();

    public final EventCache pool = this;

    public ItemEvent obtain() {
        return new ItemEvent();
    }
}
