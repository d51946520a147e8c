package vector.anim;

/** Hands out a renderer that draws nothing. */
public final class NullRendererFactory implements RendererFactory {

    public static final NullRendererFactory INSTANCE = new NullRendererFactory();

    @Override
    public CharWriter createRenderer() {
        return new BaseShape();
    }
}
