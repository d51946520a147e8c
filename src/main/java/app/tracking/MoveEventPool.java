package app.tracking;

import util.Counter;

/**
 * A ring of 16 pre-made move events: take (also obtain) hands out the next one, wrapping round.
 * cache and events are the pool itself.
 */
public class MoveEventPool {
    public static final MoveEventPool instance = new MoveEventPool();
    public static final MoveEventPool INSTANCE = instance;

    public final MoveEventPool cache = this;
    public final MoveEventPool events = this;
    private final MoveEvent[] pool = new MoveEvent[16];
    private final Counter counter = new Counter(pool.length);

    public MoveEventPool() {
        for (int index = 0; index < pool.length; index++) {
            pool[index] = new c1.Event();
        }
    }

    public synchronized MoveEvent take() {
        MoveEvent event = pool[counter.index];
        counter.next();
        return event;
    }

    public MoveEvent obtain() {
        return take();
    }
}
