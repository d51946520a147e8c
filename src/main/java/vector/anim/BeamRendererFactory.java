package vector.anim;

import render.SpriteState;
import sprites.QuadSprite;

/** The beam: a line from the last pushed point to the one before, in one colour. */
public final class BeamRendererFactory implements RendererFactory {

    public final SpriteState paint;

    public BeamRendererFactory(SpriteState paint) {
        this.paint = paint;
    }

    @Override
    public CharWriter createRenderer() {
        return new QuadSprite(paint);
    }
}
