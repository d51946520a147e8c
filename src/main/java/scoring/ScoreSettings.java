package scoring;

/** defaultScores: how many entries a score page shows. */
public final class ScoreSettings {
    public static final ScoreSettings INSTANCE = new ScoreSettings();
    public final int defaultScores = 5;
}
