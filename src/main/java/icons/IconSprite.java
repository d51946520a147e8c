/*
 * An image sprite for icons, built straight from an Image.
 */
package icons;

import graphics.Image;

public final class IconSprite extends sprites.ImageSprite {

    public IconSprite(Image image) {
        super(image);
    }
}
