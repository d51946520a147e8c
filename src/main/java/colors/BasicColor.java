/*
 * GameColor subclass whose constructor only forwards its RGB int upward.
 */
package colors;

public class BasicColor extends color.GameColor {

    public BasicColor(int rgb) {
        super(rgb);
    }
}
