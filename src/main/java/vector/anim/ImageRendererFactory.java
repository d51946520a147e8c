package vector.anim;

import graphics.Image;

/**
 * Draws an image; a strip of square frames (width a multiple of height) is cut into its frames.
 */
public class ImageRendererFactory extends sprites.SpriteSheet {

    public ImageRendererFactory(Image image) {
        super(image, image.getWidth() % image.getHeight() == 0 ? image.getHeight() : image.getWidth(), image.getHeight());
    }
}
