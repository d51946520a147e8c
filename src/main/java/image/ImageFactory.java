package image;

/**
 * How images are made for the renderer in use.
 */
public class ImageFactory {

    @Override
    public String toString() {
        return "ImageFactory";
    }
}
