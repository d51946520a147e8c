package vector.anim;

/** Hands out a renderer that draws nothing. */
public final class EmptyRendererFactory implements RendererFactory {

    public static final EmptyRendererFactory INSTANCE = new EmptyRendererFactory();

    @Override
    public CharWriter createRenderer() {
        return new BaseShape();
    }
}
