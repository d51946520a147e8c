/*
 * Holds up to five numbers as character rows and draws them as stacked labels above the host
 * element's position. setLevel writes into the slot indexQueue points at and then advances it.
 * draw paints each non-zero slot in the next colour of a shared cycle, then zeroes every slot, so
 * each number shows for one draw.
 */
package render.text;

import app.race.TrackController;

import app.widget.Element;

import color.BasicColor;
import color.ColorPalette;

import util.Counter;

import font.FontHelper;

import geom.Position;

import platform.GraphicsContext;

import layer.ElementLayer;

import numbers.IntToChars;

import strings.StringUtil;

public final class GlyphBuffer extends TextSource {
    public static final TrackController glyphSet;
    static {
        BasicColor[] colors = new BasicColor[]{
            ColorPalette.instance.brightColor,
            ColorPalette.instance.baseColor,
            ColorPalette.instance.midColor,
            ColorPalette.instance.dimColor
        };
        glyphSet = new TrackController(colors);
    }
    
    public int[] counts = new int[5];
    public char[][] rows = new char[5][];
    public int[] widths = new int[5];
    public Counter indexQueue = new Counter(5);
    public final FontHelper textStyle = FontHelper.instance;
    public final IntToChars pool = new IntToChars(100000);
    public Element host;
    
    public GlyphBuffer(ElementLayer source) {
        host = (Element) source;
        char[] empty = StringUtil.instance.emptyChars;
        for (int i = rows.length; --i >= 0;) {
            rows[i] = empty;
        }
    }
    
    @Override
    public void setLevel(int number) {
        int slot = indexQueue.index;
        counts[slot] = number;
        // widths keeps the length read right after this convert, so each slot keeps its own width.
        rows[slot] = pool.convert(number);
        widths[slot] = pool.length;
        indexQueue.next();
    }
    
    @Override
    public void draw(GraphicsContext ctx) {
        Position pos = host.owner;
        int x = pos.getX();
        int y = pos.getY();
        for (int i = counts.length; --i >= 0;) {
            // Zero marks an empty slot, so setLevel(0) is never drawn.
            if (counts[i] != 0) {
                // Higher slots sit higher: scale runs from 20 for slot 0 to 60 for slot 4. y is
                // lifted by scale and x by the font offset for that scale.
                int scale = (i + 2) * 10;
                TrackController cs = glyphSet;
                // glyphSet is static, so every instance shares one colour cycle, and it advances
                // once per drawn slot.
                ctx.setColor(cs.currentTrack().rgb);
                ctx.drawChars(rows[i], widths[i], 
                          x - textStyle.getOffset(scale), y - scale, 0);
                ((Counter) cs.store).next();
            }
            counts[i] = 0;
        }
    }
}
