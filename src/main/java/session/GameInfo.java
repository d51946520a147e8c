package session;

/** What game is played: its type and mode, its options and the highest and current level. */
public final class GameInfo {
    public final Object gameType;
    public final Object mode;
    public final Object options;
    public final int highestLevel;
    public int currentLevel;

    public GameInfo(Object gameType, Object mode, Object options, int highestLevel, int currentLevel) {
        this.gameType = gameType;
        this.mode = mode;
        this.options = options;
        this.highestLevel = highestLevel;
        this.currentLevel = currentLevel;
    }
}
