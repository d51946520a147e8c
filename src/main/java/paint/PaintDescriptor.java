package paint;

/** Marks a paint a sprite draws with. */
public interface PaintDescriptor {
}
