/*
 * Wraps an android Canvas with integer drawing calls, keeping colour, font and translation in one
 * shared Paint and in fields, and each draw call sets the paint's style before drawing. Outlines
 * are offset by half a pixel so one-pixel strokes land on pixel centres, while fills use exact
 * edges. Strings, images and image regions are placed by anchor bits through alignX and alignY.
 * Text also goes through textY, which turns a top or centre anchor into a baseline using the
 * font's ascent.
 */
package platform;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import app.graphics.Frame;
import graphics.Font;
import graphics.Image;

/**
 * Drawing context over an android.graphics.Canvas. Anchors: HCENTER 1, VCENTER 2, LEFT 4, RIGHT 8,
 * TOP 16, BOTTOM 32, BASELINE 64; 0 is TOP|LEFT.
 */
public class GraphicsContext {

    public final Canvas canvas;
    public final Paint paint = new Paint();
    public Font font = Font.defaultFont;
    public int translateX;
    public int translateY;
    private final RectF oval = new RectF();
    private final Rect src = new Rect();
    private final Rect dst = new Rect();

    public GraphicsContext(Canvas canvas) {
        this.canvas = canvas;
        paint.setColor(0xFF000000);
        paint.setStrokeWidth(1);
        paint.setAntiAlias(false);
        paint.setTextSize(font.size);
    }

    public void setColor(int rgb) {
        // Forces full alpha so a plain 0xRRGGBB value draws opaque; any alpha bits passed in are
        // overwritten.
        paint.setColor(0xFF000000 | rgb);
    }

    public int getColor() {
        // Masks off alpha, so the 24-bit value given to setColor comes back unchanged, e.g.
        // 0x00FF00 in gives 0x00FF00 out.
        return paint.getColor() & 0xFFFFFF;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
        paint.setTextSize(font.size);
    }

    public void translate(int x, int y) {
        // The fields add up the total offset alongside the canvas transform; calls accumulate and
        // never reset it.
        translateX += x;
        translateY += y;
        canvas.translate(x, y);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(x1 + 0.5f, y1 + 0.5f, x2 + 0.5f, y2 + 0.5f, paint);
    }

    public void drawRect(int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(x + 0.5f, y + 0.5f, x + width + 0.5f, y + height + 0.5f, paint);
    }

    public void fillRect(int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    /** Outline arc from angle 0 counter-clockwise over sweep degrees; 360 is an ellipse. */
    public void drawArc(int x, int y, int width, int height, int sweep) {
        paint.setStyle(Paint.Style.STROKE);
        oval.set(x + 0.5f, y + 0.5f, x + width + 0.5f, y + height + 0.5f);
        // Canvas angles grow clockwise, so the negated sweep runs counter-clockwise from angle 0;
        // false draws an open arc without lines to the centre.
        canvas.drawArc(oval, 0, -sweep, false, paint);
    }

    public void drawString(String text, int x, int y, int anchor) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, alignX(x, font.stringWidth(text), anchor), textY(y, anchor), paint);
    }

    public void drawSubstring(String text, int offset, int length, int x, int y) {
        // Anchor 0 places the text by its top-left corner.
        drawString(text.substring(offset, offset + length), x, y, 0);
    }

    public void drawChars(char[] chars, int length, int x, int y, int anchor) {
        drawString(new String(chars, 0, length), x, y, anchor);
    }

    public void drawImage(int x, int y, int anchor, Image image) {
        if (image != null) {
            // A null image draws nothing and raises no error.
            canvas.drawBitmap(image.bitmap, alignX(x, image.getWidth(), anchor), alignY(y, image.getHeight(), anchor), null);
        }
    }

    public void drawImage(Image image, int x, int y, int anchor) {
        drawImage(x, y, anchor, image);
    }

    /** Draws the width by height region at (sx, sy) of the image. */
    public void drawRegion(Image image, int sx, int sy, int width, int height, int x, int y, int anchor) {
        // Anchors use the region size, not the whole image, e.g. HCENTER at x=50 with width 20
        // puts the left edge at 40.
        int left = alignX(x, width, anchor);
        int top = alignY(y, height, anchor);
        src.set(sx, sy, sx + width, sy + height);
        dst.set(left, top, left + width, top + height);
        canvas.drawBitmap(image.bitmap, src, dst, null);
    }

    public void drawFrame(int x, int y, int anchor, Frame frame) {
        drawRegion(frame.image, frame.x, frame.y, frame.width, frame.height, x, y, anchor);
    }

    private static int alignX(int x, int width, int anchor) {
        // HCENTER wins if RIGHT is also set; e.g. x=100, width 30: HCENTER gives 85, RIGHT gives
        // 70, neither gives 100.
        return (anchor & 1) != 0 ? x - width / 2 : (anchor & 8) != 0 ? x - width : x;
    }

    private static int alignY(int y, int height, int anchor) {
        return (anchor & 2) != 0 ? y - height / 2 : (anchor & 32) != 0 ? y - height : y;
    }

    private int textY(int y, int anchor) {
        // With BASELINE, y is the baseline itself; otherwise the box top is moved down by the
        // ascent, e.g. TOP at y=10 with ascent 12 puts the baseline at 22.
        return (anchor & 64) != 0 ? y : alignY(y, font.getHeight(), anchor) + font.getAscent();
    }
}
