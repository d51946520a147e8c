package graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import platform.GraphicsContext;

/**
 * An image over an android.graphics.Bitmap. A mutable bitmap also gets a canvas and a graphics
 * context that draw into it.
 */
public class Image extends render.SpriteState {

    public final Bitmap bitmap;
    public final Canvas canvas;
    public final GraphicsContext graphics;

    public Image(Bitmap bitmap) {
        super(0);
        this.bitmap = bitmap;
        canvas = bitmap.isMutable() ? new Canvas(bitmap) : null;
        graphics = canvas != null ? new GraphicsContext(canvas) : null;
    }

    /** A new mutable, transparent image. */
    public static Image create(int width, int height) {
        return new Image(Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888));
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
