/*
 * An empty subclass whose behaviour all comes from graphics.sprite.DefaultsCache.
 */
package resource;

public class ResourceContext extends graphics.sprite.DefaultsCache {
}
