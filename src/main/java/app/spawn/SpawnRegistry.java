package app.spawn;

import game.level.LevelScreen;

/**
 * The ships whose level part is over.
 */
public final class SpawnRegistry {

    public static final SpawnRegistry instance = new SpawnRegistry();

    public int finished;

    public void update(LevelScreen screen) {
        finished++;
    }
}
