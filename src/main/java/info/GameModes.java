/*
 * Shared holder of game modes; Demo is the only one.
 */
package info;

public final class GameModes {

    public static final GameModes instance = new GameModes();

    public final GameMode demo = new GameMode("Demo");
}
