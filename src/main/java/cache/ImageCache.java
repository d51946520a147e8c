package cache;

/** The decoded images; clear drops them, so they are read again when next asked for. */
public final class ImageCache {

    public static final ImageCache INSTANCE = new ImageCache();

    public void clear(Object level) {
        graphics.sprite.Defaults.instance.clear();
    }
}
