package app.pool;

/**
 * A rate gate: ready once every period ms, measured on the ids (frame times) it is asked with.
 */
public class ObjectPool {

    public final int period;
    public int last = Integer.MIN_VALUE / 2;

    public ObjectPool(int period) {
        this.period = period;
    }

    public boolean isReady(int id) {
        if (id - last >= period) {
            last = id;
            return true;
        }
        return false;
    }
}
