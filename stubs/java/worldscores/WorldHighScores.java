package worldscores;

/*
 * Stand-in for the online high score table. The game's score server cannot be had; this table
 * keeps the times of this run in memory only, so the game's code runs as it would with the server.
 */
public final class WorldHighScores {
    private static final java.util.Hashtable tables = new java.util.Hashtable();

    public static synchronized highscores.HighScores create(game.racer.ScoreInfo server, session.GameInfo info,
            String name, String column, Boolean lowestFirst) {
        highscores.HighScores table = (highscores.HighScores) tables.get(name);
        if (table == null) {
            tables.put(name, table = new highscores.HighScores("World_" + info.currentLevel, name, column,
                    new highscores.ScoreOrder(!lowestFirst.booleanValue())));
        }
        return table;
    }
}
