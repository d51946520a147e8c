package scenes;

import state.GameStateFactory;

/** The results and scores pages of a finished game, and the level being played. */
public final class GameStates {
    public static final state.GameState RESULTS = GameStateFactory.getInstance("RESULTS_STATE");
    public static final state.GameState SCORES = GameStateFactory.getInstance("SCORES_STATE");
    public static int level;

    public static void setLevel(int level) {
        GameStates.level = level;
    }
}
