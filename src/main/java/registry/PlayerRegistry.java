/*
 * One eagerly built instance exposes a single synchronized Vector of players, reached through
 * getInstance.
 */
package registry;

import java.util.Vector;

/**
 * The played ships.
 */
public final class PlayerRegistry {

    private static final PlayerRegistry instance = new PlayerRegistry();

    public final Vector players = new Vector();

    public static PlayerRegistry getInstance() {
        return instance;
    }
}
