package game.racer;

/** The game whose times the world table keeps. */
public final class ScoreInfo {
    public static final ScoreInfo INSTANCE = new ScoreInfo();
    public final version.AppVersion game = AppInfo.info;
}
