package queue;

import collection.ObjectList;

/** Load tasks run after ResourceLoader's queue. */
public final class DeferredResources {

    public static final ObjectList queue = new ObjectList();
}
