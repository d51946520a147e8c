package graphics.sprite;

/** The decoded images; clear() drops them so they are read again. */
public class DefaultsCache {

    public void clear() {
        resources.Resources.manager.images.clear();
    }
}
