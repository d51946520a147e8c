/*
 * Holds one shared SpriteFactory and one shared ImageLoader, both created when the class loads.
 */
package graphics.sprite;

public final class Defaults
{
    public static final SpriteFactory instance = new SpriteFactory();

    public static final ImageLoader imageLoader = new ImageLoader();
}
