/*
 * Makes renderers for one image exactly as ImageRendererFactory does.
 */
package bitmap;

import graphics.Image;

public final class ImageFactory extends vector.anim.ImageRendererFactory {

    public ImageFactory(Image image) {
        super(image);
    }
}
