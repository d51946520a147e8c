package h1;

import features.Feature;

/**
 * The flag a touch sets for the gesture input to take it.
 */
public final class GameFlags {

    public static final GameFlags instance = new GameFlags();

    public final Feature id = new Feature("Gesture Input");
}
