/*
 * Colors subclass with its own INSTANCE, sharing the cached named colour objects.
 */
package colors;

public final class ColorPalette extends color.Colors {

    public static final ColorPalette INSTANCE = new ColorPalette();
}
