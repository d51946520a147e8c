package resource.loader;

import collection.ObjectList;
import feature.Availability;

/**
 * ResourceLoader skips any finder whose isAvailable returns false.
 */
public interface ResourceFinder extends Availability {

    /**
     * Returns the resources found for the given name,
     * or null when there are none.
     *
     * @param resourceFileName
     */
    ObjectList find(String resourceFileName);
}
