/*
 * Colour built from an RGB int, which goes up to colors.Color.
 */
package color;

public class GameColor extends colors.Color {

    public GameColor(int rgb) {
        super(rgb);
    }
}
