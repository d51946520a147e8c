package image;

/**
 * The image factory chosen when the GL surface was created.
 */
public final class ImageFactorySelector {

    public static final ImageFactorySelector INSTANCE = new ImageFactorySelector();

    public ImageFactory imageFactory = new ImageFactory();
}
