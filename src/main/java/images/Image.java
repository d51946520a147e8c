package images;

/**
 * What ImageCache.get hands out: a factory of renderers (see vector.anim.Lifecycle).
 */
public interface Image {
}
