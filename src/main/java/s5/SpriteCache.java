package s5;

import java.util.Hashtable;

/**
 * Sprites made from loaded images, by key; cleared when the images are loaded again.
 */
public class SpriteCache {

    public final Hashtable sprites = new Hashtable();

    public void clear() {
        sprites.clear();
    }
}
