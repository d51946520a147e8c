package bitmap;

import game.animation.OffsetImageFactory;
import graphics.Image;
import vector.anim.CompositeRendererFactory;
import vector.anim.ImageRendererFactory;
import vector.anim.RendererFactory;

/** Draws over, then base shifted by dx, dy on top of it. */
public final class OverlayImageFactory extends CompositeRendererFactory {

    public OverlayImageFactory(Image base, Image over, int dx, int dy) {
        super(new RendererFactory[] {new ImageRendererFactory(over), new OffsetImageFactory(base, dx, dy)}, 0);
    }
}
