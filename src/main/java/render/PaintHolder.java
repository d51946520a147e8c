/*
 * Pairs an anti-aliased Paint with a font; the paint's text size is only set when apply runs.
 */
package render;

import android.graphics.Paint;

/**
 * A text paint for one font.
 */
public final class PaintHolder {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final graphics.Font font;

    public PaintHolder(final graphics.Font font) {
        this.font = font;
    }

    public void apply() {
        paint.setTextSize(font.size);
    }
}
