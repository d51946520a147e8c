package resource.loader;

import collection.ObjectList;

import java.util.Hashtable;

/**
 * finders holds the ResourceFinders in the order they are asked; queue holds the load tasks still to run.
 */
public class ResourceFinderRegistry {

    public static final ObjectList queue = new ObjectList();

    public final ObjectList finders = new ObjectList();
    public final Hashtable cache = new Hashtable();
}
