package game.animation;

import graphics.Image;

/** Draws the image shifted by dx, dy. */
public final class OffsetImageFactory extends vector.anim.ImageRendererFactory {

    public OffsetImageFactory(Image image, int dx, int dy) {
        super(image);
        offsetX = dx;
        offsetY = dy;
    }
}
