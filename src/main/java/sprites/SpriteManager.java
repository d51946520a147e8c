/*
 * The shared sprite manager; its reset clears the image cache, restarting animations.
 */
package sprites;

public final class SpriteManager extends sprite.SpriteManager {

    public static final SpriteManager INSTANCE = new SpriteManager();
}
