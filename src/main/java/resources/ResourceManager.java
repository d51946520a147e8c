/*
 * Turns a resource path into an image: getImage maps the path to a raw id through ResourcePathMap,
 * decode opens and decodes that raw resource, and the result is cached by path so later calls with
 * the same path skip decoding.
 */
package resources;

import java.io.InputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import graphics.Image;

/**
 * Loads the image registered under a path in ResourcePathMap from res/raw; each path is decoded
 * once.
 */
public class ResourceManager {

    public final java.util.Hashtable<String, Image> images = new java.util.Hashtable<String, Image>();

    public Image getImage(String path) {
        Image image = images.get(path);
        // An unregistered path makes ResourcePathMap.get throw, so nothing is cached for it.
        if (image == null) {
            image = new image.Bitmap(decode(ResourcePathMap.INSTANCE.get(path)));
            images.put(path, image);
        }
        return image;
    }

    public static Bitmap decode(int id) {
        try (InputStream in = ResourcePathMap.getContext().getResources().openRawResource(id)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Keeps the bitmap at the file's pixel size instead of scaling it for screen density.
            options.inScaled = false;
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IllegalStateException("Not an image: " + id);
            }
            return bitmap;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
