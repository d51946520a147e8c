package graphics.sprite;

import image.Bitmap;

/** Makes images to draw into. */
public class SpriteFactory extends resource.ResourceContext {

    /** A new mutable, transparent width by height image; key names what it is for. */
    public Bitmap createImage(int width, int height, String key) {
        return new Bitmap(android.graphics.Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1),
                android.graphics.Bitmap.Config.ARGB_8888));
    }
}
