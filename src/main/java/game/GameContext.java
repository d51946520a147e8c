package game;

/**
 * What a game's frame runs in; the running world is one.
 */
public interface GameContext {

    default Object getHost() {
        return this;
    }
}
