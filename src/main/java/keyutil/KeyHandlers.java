package keyutil;

import graphics.draw.SpriteDrawer;

/**
 * Completes a ship's key table: FIRE works as the '0' key, and keys without a handler do nothing.
 */
public final class KeyHandlers {

    public static void complete(SpriteDrawer[] handlers) {
        if (handlers[screen.Screen.FIRE] == null) {
            handlers[screen.Screen.FIRE] = handlers[48];
        }
        for (int index = 0; index < handlers.length; index++) {
            if (handlers[index] == null) {
                handlers[index] = new SpriteDrawer(null, -1);
            }
        }
    }
}
