package vector.anim;

/**
 * Utility {@link RendererFactory} that returns the same prebuilt renderer.
 */
public class FixedRendererFactory implements RendererFactory, Transformer {

    /**
     * Every createRenderer and transform call returns this one instance, so all callers share its
     * state.
     */
    public final CharWriter renderer;

    public FixedRendererFactory(CharWriter renderer) {
        this.renderer = renderer;
    }

    @Override
    public final CharWriter createRenderer() {
        return renderer;
    }

    @Override
    public final CharWriter transform(CharWriter input) {
        // Ignores input and always returns the stored renderer
        return renderer;
    }
}
