/*
 * The one shared sprite cache; clearing it empties the table every user sees.
 */
package s5;

public final class SpriteCaches extends SpriteCache {

    public static final SpriteCaches instance = new SpriteCaches();
}
