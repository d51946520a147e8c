/*
 * Holds the one ResourceManager whose path-to-image cache is shared app-wide.
 */
package resources;

public final class Resources {

    public static final ResourceManager manager = new ResourceManager();
}
