/*
 * Colour holding an RGB int, passed to the render.SpriteState constructor.
 */
package colors;

public class Color extends render.SpriteState {

    public Color(int rgb) {
        super(rgb);
    }
}
