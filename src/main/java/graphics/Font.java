/*
 * Measures text with an Android Paint sized to the font, rounding widths up to whole pixels and
 * taking height from ascent to descent.
 */
package graphics;

import android.graphics.Paint;

/**
 * A text size; widths and heights are measured with android.graphics.Paint.
 */
public class Font {

    public static final Font defaultFont = new Font(14);

    public final int size;
    private final Paint paint = new Paint();

    public Font(int size) {
        this.size = size;
        paint.setTextSize(size);
    }

    public int stringWidth(String text) {
        // Rounds up, so a measured 10.2 pixels gives 11.
        return (int) Math.ceil(paint.measureText(text));
    }

    public int charsWidth(char[] chars, int offset, int length) {
        return stringWidth(new String(chars, offset, length));
    }

    public int getHeight() {
        Paint.FontMetricsInt m = paint.getFontMetricsInt();
        return m.descent - m.ascent;
    }

    public int getAscent() {
        // Paint reports ascent as a negative offset from the baseline, so it is negated.
        return -paint.getFontMetricsInt().ascent;
    }
}
