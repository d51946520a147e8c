/*
 * Provides a shared instance whose constructor fills a local list with the extensions jpg, gif and
 * png.
 */
package graphics.sprite;

import collection.ObjectList;

public final class ImageFormats {

    public ImageFormats() {
        ObjectList imageFormats = new ObjectList();
        imageFormats.add("jpg");
        imageFormats.add("gif");
        imageFormats.add("png");
    }
    public static ImageFormats instance = new ImageFormats();
}
