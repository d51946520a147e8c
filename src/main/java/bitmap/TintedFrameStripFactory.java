/*
 * Builds one wide image holding a tinted copy of the source for each palette colour, then lets the
 * parent sheet cut it into frames.
 */
package bitmap;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import graphics.Image;
import palette.PaletteColor;

/**
 * The strip once per colour, tinted in it, side by side; its frames are cut as a strip's.
 */
public final class TintedFrameStripFactory extends FrameStripFactory {

    public TintedFrameStripFactory(Image image, PaletteColor[] colors, int frameWidth, int frameHeight) {
        super(tint(image, colors), frameWidth, frameHeight);
    }

    private static Image tint(Image image, PaletteColor[] colors) {
        int width = image.getWidth();
        // Three colours on a 20-pixel-wide strip give a 60-pixel-wide image, with copies drawn at
        // x 0, 20 and 40.
        Image tinted = Image.create(width * colors.length, image.getHeight());
        Paint paint = new Paint();
        for (int i = 0; i < colors.length; i++) {
            // SRC_ATOP keeps each pixel's alpha but takes the filter colour, and the OR makes that
            // colour opaque.
            paint.setColorFilter(new PorterDuffColorFilter(0xFF000000 | colors[i].rgb, PorterDuff.Mode.SRC_ATOP));
            tinted.canvas.drawBitmap(image.bitmap, i * width, 0, paint);
        }
        return tinted;
    }
}
