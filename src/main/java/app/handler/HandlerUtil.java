package app.handler;

import action.Action;

import graphics.sprite.SpriteUtil;

import screen.Screen;

/**
 * Completes a level ship's handler table: FIRE works as the '0' key, and codes without a handler
 * do nothing.
 */
public final class HandlerUtil {

    public static void register(SpriteUtil[] handlers) {
        if (handlers[Screen.FIRE] == null) {
            handlers[Screen.FIRE] = handlers[48];
        }
        for (int index = 0; index < handlers.length; index++) {
            if (handlers[index] == null) {
                handlers[index] = new Action();
            }
        }
    }
}
