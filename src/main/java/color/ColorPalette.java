/*
 * Colors subclass with one shared instance; its named colours are the cached objects.
 */
package color;

public final class ColorPalette extends color.Colors {

    public static final ColorPalette instance = new ColorPalette();
}
