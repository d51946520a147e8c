/*
 * Defines named game states as shared constants; PLAYING is the same object as playing, so
 * identity checks treat the two alike.
 */
package state;

/**
 * A state of a game canvas; states are compared by identity.
 */
public class GameState {

    public static final GameState loading = new GameState("LOADING_GAME_STATE");
    public static final GameState playing = new GameState("PLAYING_GAME_STATE");
    public static final GameState PLAYING = playing;
    public static final GameState gameOver = new GameState("GAME_OVER_GAME_STATE");
    public static final GameState menu = new GameState("MENU_GAME_STATE");

    public final String name;

    /**
     * A state built here is a new identity, even when its name matches a constant's.
     */
    public GameState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
