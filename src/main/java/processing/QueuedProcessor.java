package processing;

import app.prisabex.core.ElementContainer;

/**
 * Collects items (submit) to be handed on later, in one go, by process.
 */
public abstract class QueuedProcessor {

    private final util.ObjectList queue;

    public QueuedProcessor(final int capacity) {
        queue = new util.ObjectList();
    }

    public util.ObjectList getQueue() {
        return queue;
    }

    public abstract void process(ElementContainer container);

    public synchronized void submit(final Object item) {
        if (!queue.contains(item)) {
            queue.add(item);
        }
    }
}
