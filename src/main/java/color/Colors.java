/*
 * Keeps one static cache, keyed by RGB int, from which every named colour field is filled as an
 * instance is built. The Colors singleton and each palette subclass's singleton run the same field
 * initialisers. Only the first object to ask for an RGB value creates its BasicColor; every later
 * one gets it from the cache.
 */
package color;

import java.util.Hashtable;

/**
 * The games' named colours. The other palette names extend this class; every instance hands out
 * the same BasicColor object for a name, so colours compare by reference.
 */
public class Colors {

    /**
     * Declared before instance so it already exists when new Colors() runs the field initialisers;
     * in the other order, c would meet a null table. Hashtable keys are the boxed RGB ints.
     */
    private static final Hashtable<Integer, BasicColor> colors = new Hashtable<Integer, BasicColor>();

    public static final Colors instance = new Colors();
    /**
     * Second name for the same object as instance, not a separate palette.
     */
    public static final Colors INSTANCE = instance;

    public final BasicColor primary = c(0x00FF00);
    public final BasicColor secondary = c(0x00C0FF);
    public final BasicColor accent = c(0xFF40FF);
    public final BasicColor background = c(0x000000);
    public final BasicColor altBackground = c(0x202040);
    public final BasicColor foreground = c(0xFFFFFF);
    public final BasicColor bright = c(0xF0F0F0);
    public final BasicColor dim = c(0x606060);
    public final BasicColor danger = c(0xFF2020);
    public final BasicColor warning = c(0xFFFF00);
    public final BasicColor highlight = c(0xFFC000);
    public final BasicColor exhaustColor = c(0xFF8000);
    public final BasicColor mineColor = c(0xE00000);
    public final BasicColor blastColor = c(0xFFA040);
    public final BasicColor torpedoColor = c(0x00FFFF);
    public final BasicColor titleColor = c(0x40FF40);
    /**
     * The same object as bright, not another c(0xF0F0F0) lookup.
     */
    public final BasicColor brightColor = bright;
    public final BasicColor baseColor = c(0xC0C0C0);
    public final BasicColor midColor = c(0x808080);
    public final BasicColor dimColor = c(0x404040);
    public final BasicColor playerColor = c(0x20E020);
    public final BasicColor firstRivalColor = c(0xFF0000);
    public final BasicColor secondRivalColor = c(0x4060FF);
    public final BasicColor lateRivalColor = c(0xFF00C0);
    public final BasicColor earlyRivalColor = c(0xE0E000);
    public final BasicColor full = c(0x00E000);
    public final BasicColor high = c(0xC0E000);
    public final BasicColor medium = c(0xFF9000);
    public final BasicColor low = c(0xF00000);

    /**
     * Lookup and insert share one lock, so two threads building palettes at once still end with
     * one object per RGB value: the first c(0x00FF00) stores a new colour, and each later call
     * returns that one.
     */
    private static BasicColor c(int rgb) {
        synchronized (colors) {
            BasicColor color = colors.get(rgb);
            if (color == null) {
                color = new BasicColor(rgb);
                colors.put(rgb, color);
            }
            return color;
        }
    }
}
