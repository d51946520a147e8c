/*
 * Builds image renderers from one image, adding nothing to its parent.
 */
package bitmap;

import graphics.Image;

public final class ButtonImageFactory extends vector.anim.ImageRendererFactory {

    public ButtonImageFactory(Image image) {
        super(image);
    }
}
