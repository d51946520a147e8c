package callbacks;

/** The game's callback of a kind (2: a race). */
public final class GameCallback {
    public final game.racer.RaceGame game;
    public final int kind;

    public GameCallback(game.racer.RaceGame game, int kind) {
        this.game = game;
        this.kind = kind;
    }
}
