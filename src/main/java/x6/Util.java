package x6;

import graphics.sprite.SpriteUtil;

/**
 * Completes a key table: FIRE does what key '0' does, and every other empty slot gets the action
 * that does nothing.
 */
public final class Util {

    public static void fillEmpty(final SpriteUtil[] actions) {
        if (actions[screen.Screen.FIRE] == null) {
            actions[screen.Screen.FIRE] = actions[48];
        }
        final action.Action none = new action.Action();
        for (int index = 0; index < actions.length; index++) {
            if (actions[index] == null) {
                actions[index] = none;
            }
        }
    }
}
