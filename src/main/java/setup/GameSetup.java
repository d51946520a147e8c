package setup;

/** The set-up a game canvas is made with. */
public final class GameSetup {
}
