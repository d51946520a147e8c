/*
 * Holds one shared Palette, a color.Colors subclass that adds nothing.
 */
package palette;

public final class Palette extends color.Colors {

    public static final Palette INSTANCE = new Palette();
}
