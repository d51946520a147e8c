package layer;

/**
 * Something a game's pools hold and its world moves (a mine, a pickup, a racer).
 */
public interface Entity {
}
