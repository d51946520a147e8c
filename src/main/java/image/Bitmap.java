package image;

/**
 * The graphics.Image that image loaders make and scale.
 */
public class Bitmap extends graphics.Image {

    public Bitmap(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
