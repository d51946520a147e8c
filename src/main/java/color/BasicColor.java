package color;

/**
 * One colour, rgb as 0xRRGGBB.
 */
public class BasicColor extends palette.PaletteColor {

    public BasicColor(int rgb) {
        super(rgb);
    }
}
