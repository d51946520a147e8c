package modes;

/** The level and game type a track is built for. */
public final class Settings {
    public int level;
    public final GameType gameType;

    public Settings(int level, GameType gameType) {
        this.level = level;
        this.gameType = gameType;
    }
}
