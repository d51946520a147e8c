/*
 * Wraps one resource path string; the path cannot change after construction.
 */
package ship;

public final class AssetKey {

    public final String path;

    public AssetKey(String path) {
        this.path = path;
    }
}
