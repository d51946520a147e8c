/*
 * Holds the three game types, race, demo and special, in one shared instance.
 */
package modes;

public final class GameTypes {
    public static final GameTypes INSTANCE = new GameTypes();
    public final GameType race = new GameType("Race");
    public final GameType demo = new GameType("Demo");
    public final GameType specialType = new GameType("Special");
}
