/*
 * A Paint that passes its rgb int unchanged to app.paint.Paint's constructor.
 */
package render;

public class SpriteState extends app.paint.Paint {

    public SpriteState(int rgb) {
        super(rgb);
    }
}
