/*
 * An image renderer factory built over one image, under this package.
 */
package sprites;

import graphics.Image;

public class ImageSprite extends vector.anim.ImageRendererFactory {

    public ImageSprite(Image image) {
        super(image);
    }
}
