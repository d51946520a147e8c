package g1;

import tasks.ThreadPool;

/**
 * Runs posted gesture callbacks on the worker thread, in order.
 */
public final class GestureDispatcher {

    public static final GestureDispatcher instance = new GestureDispatcher();

    public void post(GestureCallback callback) {
        ThreadPool.INSTANCE.runTask(callback);
    }
}
