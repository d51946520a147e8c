package session;

import state.GameStateFactory;

/** The states between races: the race is over, the results page and the high scores page. */
public final class IntermissionStates {
    public static final IntermissionStates INSTANCE = new IntermissionStates();
    public final state.GameState raceOver = GameStateFactory.getInstance("RACE_OVER_STATE");
    public final state.GameState showResults = GameStateFactory.getInstance("SHOW_RESULTS_STATE");
    public final state.GameState showHighScores = GameStateFactory.getInstance("SHOW_HIGH_SCORES_STATE");

    public boolean contains(state.GameState state) {
        return state == raceOver || state == showResults || state == showHighScores
                || state == scenes.GameStates.RESULTS || state == scenes.GameStates.SCORES;
    }
}
