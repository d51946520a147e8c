package graphics.sprite;

import image.Bitmap;

/** Loads the image registered under a path in resources.ResourcePathMap. */
public class ImageLoader extends SpriteFactory implements Sprite {

    public Bitmap load(String path) {
        return (Bitmap) resources.Resources.manager.getImage(path);
    }
}
