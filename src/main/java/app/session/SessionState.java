/*
 * Holds an enabled flag that starts true and a list of queue entries, each pairing an object list
 * with a game host. Each enqueue call appends one entry.
 */
package app.session;

import app.engine2.GameHost;
import core.CoreContext;
import app.config.Settings;
import queue.QueueEntry;
import collection.ObjectList;

public final class SessionState {
	public util.ObjectList queue;
	public boolean enabled;

	public SessionState() {
        // the settings are read but not used here
        Settings settings = CoreContext.instance.settings;

		enabled = true;
        queue = new util.ObjectList();
    }

    public final void enqueue(util.ObjectList objects, app.engine2.GameHost game) {

        queue.add(new QueueEntry(objects, game));
    }
}
