package audio;

import features.Feature;

/**
 * The sound features a game turns on.
 */
public final class Sounds {

    public static final Feature first = new Feature("Sound Effects");
    public static final Feature second = new Feature("Music");
}
