/*
 * A missile factory built on a level screen that adds nothing of its own.
 */
package aim;

import game.level.LevelScreen;

public class Targeter extends missiles.MissileFactory {

    public Targeter(LevelScreen ship) {
        super(ship);
    }
}
