/*
 * Cuts an image into frames of frameWidth by frameHeight, as its parent sheet does.
 */
package bitmap;

import graphics.Image;

public class FrameStripFactory extends sprites.SpriteSheet {

    public FrameStripFactory(Image image, int frameWidth, int frameHeight) {
        super(image, frameWidth, frameHeight);
    }
}
