package action;

import graphics.sprite.SpriteUtil;

/**
 * A key's action: the array slot for one game key. The plain one does nothing.
 */
public class Action extends SpriteUtil {

    public void handle(final Object update, final Object cell) throws Exception {
    }
}
