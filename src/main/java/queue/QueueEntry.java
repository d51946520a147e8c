package queue;

import app.engine2.GameHost;

/**
 * A queued list of objects and the game host they are for.
 */
public final class QueueEntry {

    public final util.ObjectList objects;
    public final GameHost host;

    public QueueEntry(util.ObjectList objects, GameHost host) {
        this.objects = objects;
        this.host = host;
    }
}
