package images;

/** The image loading effects: none. */
public final class ImageLibrary extends effects.Game {

    public static final ImageLibrary INSTANCE = new ImageLibrary();
}
