package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on one worker thread, in the order they are given.
 */
public final class ThreadPool {

    public static final ThreadPool INSTANCE = new ThreadPool();

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void runTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
