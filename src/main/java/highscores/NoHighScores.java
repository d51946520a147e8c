/*
 * Singleton offering an empty HighScores array, meaning no tables.
 */
package highscores;

public final class NoHighScores {
    public static final NoHighScores INSTANCE = new NoHighScores();
    public final HighScores[] highScores = new HighScores[0];
}
