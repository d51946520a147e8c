/*
 * Supplies the high-score tables for a given session's game info.
 */
package highscores;

public interface HighScoresFactory {
    HighScores[] getHighScores(session.GameInfo info);
}
