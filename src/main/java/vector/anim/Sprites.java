package vector.anim;

/**
 * Hands out renderers that draw nothing; empty is the shared one.
 */
public final class Sprites implements RendererFactory {

    public static final Sprites instance = new Sprites();

    public final TargetWriter empty = new TargetWriter();

    public CharWriter createRenderer() {
        return new TargetWriter();
    }
}
