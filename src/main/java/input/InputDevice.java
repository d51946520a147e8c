package input;

import android.util.Log;
import collection.ObjectList;
import logging.LogFormatter;
import logging.LogLock;
import resource.loader.ResourceLoader;
import task.LoadTask;

/**
 * A resource loader run as an input device: run() loads (registers paths or queues tasks), then
 * runs the queued load tasks. A failure is logged; the tasks after it still run.
 */
public class InputDevice extends f1.InputDevice {

    public final int kind;

    public InputDevice(int kind) {
        this.kind = kind;
    }

    public void load() {
    }

    @Override
    public void run() {
        try {
            load();
        } catch (Throwable e) {
            log(toString(), e);
        }
        runQueue(ResourceLoader.queue);
        runQueue(queue.DeferredResources.queue);
    }

    /** Runs every queued task that may load now, at the load-all priority. */
    public static void runQueue(ObjectList tasks) {
        int all = resource.loader.LoadPriority.INSTANCE.loadAll.value;
        for (int i = 0; i < tasks.size; i++) {
            LoadTask task = (LoadTask) tasks.items[i];
            try {
                if (task.isLocked() && task.isValidId(all)) {
                    task.loadAssets(all);
                }
            } catch (Throwable e) {
                log(task.toString(), e);
            }
        }
    }

    private static void log(String what, Throwable e) {
        synchronized (LogLock.class) {
            Log.i("org.tallezo", LogFormatter.INSTANCE.format("load", what, e));
        }
    }
}
