package vector.anim;

/** Hands out a renderer that draws nothing. */
public final class BlankRendererFactory implements RendererFactory {

    public static final BlankRendererFactory INSTANCE = new BlankRendererFactory();

    @Override
    public CharWriter createRenderer() {
        return new BaseShape();
    }
}
