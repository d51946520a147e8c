/*
 * Turns a resource name into load tasks by asking the registered finders in order. The first
 * available finder that returns a non-null list wins, and each entry's x,y becomes a Point paired
 * with the caller's load info. When no finder answers, an exception naming the resource is thrown.
 */
package resource.loader;

import app.widget.Element;
import collection.ObjectList;
import game.level.TableHelpers;
import geometry.DimensionedPoint;
import geometry.Point;
import geometry.Range;
import loading.LoadTask;

public final class ResourceLoader extends ResourceFinderRegistry {

    public static ResourceLoader INSTANCE = new ResourceLoader();

    public static ResourceLoader instance = INSTANCE;

    /**
     * Delegates directly to loadResource.
     */
    public final ObjectList load(String resourceFileName, Element loadInfo) throws Exception {
        return loadResource(resourceFileName, loadInfo);
    }

    public final ObjectList loadResource(final String resourceFileName,
        final Element loadInfo)
        throws Exception {
        // The bound is read once from size, so items stored beyond size are never read.
        int capacity = finders.size;
        for (int i = 0; i < capacity; i++) {

            ResourceFinder resourceFinder =
                (ResourceFinder) finders.items[i];

            // find is never called on an unavailable finder.
            if (!resourceFinder.isAvailable()) {
                continue;
            }

            ObjectList candidateResourceLoaders =
                resourceFinder.find(resourceFileName);

            // An empty but non-null list still ends the search and returns an empty task list.
            if (candidateResourceLoaders != null) {
                ObjectList loadableResources = new ObjectList();

                int length = candidateResourceLoaders.size;
                for (int j = 0; j < length; j++) {

                    // The cast requires every found item to be a DimensionedPoint.
                    DimensionedPoint dimensionedPoint =
                        (DimensionedPoint) candidateResourceLoaders.items[j];

                    Point dp = Range.getPoint(
                        dimensionedPoint.getX(),
                        dimensionedPoint.getY());

                    // Every task built here refers to the same loadInfo object.
                    loadableResources.add(
                        new LoadTask(loadInfo, dp));
                }

                return loadableResources;
            }
        }

        // Reached when there are no finders, or when every finder was unavailable or returned
        // null.
        String message = TableHelpers.concatStrings("Not available for current feature selection or Resource: ", resourceFileName);
        throw new Exception(message);
    }
}
