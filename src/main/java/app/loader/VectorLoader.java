package app.loader;

import sprite.SpriteManager;

/**
 * The sprite manager of the vector mode.
 */
public final class VectorLoader extends SpriteManager {
}
