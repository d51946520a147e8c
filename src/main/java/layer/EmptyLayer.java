/*
 * A zero-argument component, shared through INSTANCE, whose paint method draws nothing at all.
 */
package layer;

/** A layer that paints nothing. */
public final class EmptyLayer extends app.widget.Component {
    public static final EmptyLayer INSTANCE = new EmptyLayer();

    public EmptyLayer() {
        super(0, 0);
    }

    public void paint(platform.GraphicsContext g) {
    }
}
