package level;

import app.screen.ScreenContext;

import info.GameMode;
import info.PlayerType;

/**
 * The game info of a level that is set up rather than played from the start: mode, players, level
 * count and level.
 */
public class LevelInfo extends ScreenContext {

    public final PlayerType playerType;
    public final int levelCount;

    public LevelInfo(GameMode mode, PlayerType playerType, int levelCount, int level) {
        this.mode = mode;
        this.playerType = playerType;
        this.levelCount = levelCount;
        this.level = level;
    }
}
