/*
 * Interns GameState objects by name; these are separate from GameState's constants, even for an
 * equal name.
 */
package state;

import java.util.Hashtable;

/** One GameState per name. */
public final class GameStateFactory {
    private static final Hashtable states = new Hashtable();

    /**
     * Synchronized so concurrent first requests for one name still get one state.
     */
    public static synchronized GameState getInstance(String name) {
        GameState state = (GameState) states.get(name);
        if (state == null) {
            states.put(name, state = new GameState(name));
        }
        return state;
    }
}
