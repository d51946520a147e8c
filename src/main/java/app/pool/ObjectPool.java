package app.pool;

/**
 * A rate gate: ready on its first call, then once every period ms, measured on the (frame) times
 * it is asked with; the int difference stays right when the times wrap.
 */
public class ObjectPool {

    public final int period;
    public int last;
    public boolean started;

    public ObjectPool(int period) {
        this.period = period;
    }

    public boolean isReady(int time) {
        if (!started || time - last >= period) {
            started = true;
            last = time;
            return true;
        }
        return false;
    }
}
