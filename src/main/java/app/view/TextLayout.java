/*
 * Works out an on-screen anchor for text from the display size and an alignment code, then draws
 * two char runs there with a set appearance. The constructor fills the margins, runs
 * updateDisplayMetrics to place the anchor, and caches its coordinates in boxWidth and boxHeight,
 * which drawText reads. Call updateDisplayMetrics again once the display size changes.
 */
package app.view;

import android.util.Log;

import displayinfo.DisplayInfo;

import draw.Painter;

import displaychange.DisplayChangeEvent;

import feature.DisplayFlags;
import features.FeatureSet;

import platform.GraphicsContext;

import logging.LogFormatter;
import logging.LogLock;

import look.Appearance;
import look.Appearances;

import position.Offset;
import position.Range;

import text.TextStyle;

public class TextLayout {

    public int alignment;
    public int margin;
    public int spacing;
    public int padding;
    public int inset;
    
    public SoundQueue box;
    public Appearance paint;
    public final Painter painter = Painter.instance;
    
    public final int lineHeight = TextStyle.instance.lineHeight;
    
    public int boxWidth;
    public int boxHeight;

    /**
     * Uses inset 16 and the standard appearance.
     */
    public TextLayout(final int alignmentConstant, final int padding) {
        this(alignmentConstant, 16, padding, Appearances.instance.standard);
    }
    
    /**
     * Maps alignment to a corner, a mid-edge point or an explicit point; unknown codes give (0,
     * 0). For example, alignment 1 on a display 480 wide with padding 60 gives x 420 and y equal
     * to the height minus 2 minus inset.
     */
    public final SoundQueue computeOffset(
            final int displayWidth,
            final int displayHeight) {
        
        final int x;
        final int y;
        
        if ((alignment == 0)) {
            x = margin + 2;
            y = displayHeight - margin - inset;
        } else if ((1 == alignment)) {
            x = displayWidth - padding;
            y = displayHeight - margin - inset;
        } else if ((2 == alignment)) {
            x = margin + 2;
            y = spacing;
        } else if ((3 == alignment)) {
            x = displayWidth - padding;
            y = spacing;
        } else if ((5 == alignment)) {
            x = (displayWidth - padding) / 2;
            y = spacing;
        } else if ((4 == alignment)) {
            x = (displayWidth - padding) / 2;
            y = displayHeight - margin - inset;
        } else if ((6 == alignment)) {
            // Code 6 takes inset and padding directly as x and y.
            x = inset;
            y = padding;
        } else {
            x = 0;
            y = 0;
        }

        return  new SoundQueue(createBox(x, y));
    }
    
    /**
     * Can be overridden to build the anchor differently.
     */
    public Offset createBox(int x, int y)
    {
    	return Range.create(x, y);
    }

    public final void drawText(final GraphicsContext canvas,
            final char[] top, final int topOffset,
            final char[] bottom, final int bottomOffset,
            final int length) {
    	
    	
        painter.apply(canvas, paint);

        final int startX = boxWidth;
        final int startY = boxHeight;
        
        // Both runs share the cached anchor's y, with bottom shifted right by length.
        // box.threshold is 0 because computeOffset uses the Offset constructor.
        canvas.drawChars(top, topOffset, startX, startY, box.threshold);
        canvas.drawChars(bottom, bottomOffset, startX + length, startY,
        		box.threshold);
    }


    /**
     * event is never read, which is why the constructor can pass null. On failure the error is
     * only logged, and box and the cached coordinates keep their previous values.
     */
    public void updateDisplayMetrics(final DisplayChangeEvent event) {

        try {
            final int[] displayMetrics = DisplayInfo.instance.size;
            this.box = computeOffset(displayMetrics[0], displayMetrics[1]);
            this.boxWidth = ((Offset)(this.box.target)).getX();
            this.boxHeight = ((Offset)(this.box.target)).getY();
        } catch (Exception e) {
            final LogFormatter formatter = LogFormatter.instance;
            synchronized (LogLock.class) {
                Log.i("org.tallezo", formatter.format("onDisplayChangeEvent", "Exception", e));
            }
        }
    }
    
    public TextLayout(int alignment, int inset, int padding, Appearance font) {
        this.alignment = alignment;
        this.margin = 2;
        // With margin 2, spacing becomes 2 in compact display mode and 7 otherwise.
        this.spacing = (FeatureSet.current.isSelected(DisplayFlags.instance.compact)) ?
                this.margin : this.margin + 5;
        this.padding = padding;
        this.inset = inset;
        // Must come after the numeric fields above, which placement reads; paint is not needed
        // yet.
        this.updateDisplayMetrics(null);
        
        this.paint = font;
    }
}
