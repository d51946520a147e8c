/*
 * Process-wide singleton holding one object list; each GameHost adds itself to it.
 */
package app.engine2;

import collection.ObjectList;

public final class ServiceLocator {

    public final static ServiceLocator instance =
        new ServiceLocator();

    public final ObjectList cache =
        new ObjectList();
}
