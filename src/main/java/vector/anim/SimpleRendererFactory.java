package vector.anim;

/** Hands out a plain one-frame animation that draws nothing. */
public final class SimpleRendererFactory implements RendererFactory {

    @Override
    public CharWriter createRenderer() {
        return new BaseAnimation();
    }
}
