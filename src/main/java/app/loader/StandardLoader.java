package app.loader;

import sprite.SpriteManager;

/**
 * The sprite manager of the image (bitmap) mode.
 */
public final class StandardLoader extends SpriteManager {
}
