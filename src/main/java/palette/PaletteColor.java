/*
 * A BasicColor built from an rgb value; it adds nothing else.
 */
package palette;

public class PaletteColor extends colors.BasicColor {

    public PaletteColor(int rgb) {
        super(rgb);
    }
}
