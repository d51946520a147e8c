package app.handler;

import action.Action;

import graphics.sprite.SpriteUtil;

/**
 * Completes a level ship's handler table: FIRE works as the '0' key, and codes without a handler
 * do nothing.
 */
public final class HandlerUtil {

    public static void register(SpriteUtil[] handlers) {
        if (handlers[8] == null) {
            handlers[8] = handlers[48];
        }
        for (int index = 0; index < handlers.length; index++) {
            if (handlers[index] == null) {
                handlers[index] = new Action();
            }
        }
    }
}
