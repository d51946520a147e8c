package sprite;

/** Resets the games' sprites: the cached renderers are reset, so animations start over. */
public class SpriteManager {

    public void reset() {
        vector.anim.ImageCache.instance.reset();
    }
}
