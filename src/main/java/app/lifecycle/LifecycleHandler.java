/*
 * Hands a level screen to missiles.MissileFactory under a lifecycle name.
 */
package app.lifecycle;

import game.level.LevelScreen;

public class LifecycleHandler extends missiles.MissileFactory {

    public LifecycleHandler(LevelScreen ship) {
        super(ship);
    }
}
