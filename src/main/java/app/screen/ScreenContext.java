package app.screen;

import info.GameMode;

/**
 * The game info of a world: its mode (null for a played game) and level.
 */
public class ScreenContext {

    public GameMode mode;
    public int level = 1;

    @Override
    public String toString() {
        return "Mode: " + mode + " Level: " + level;
    }
}
