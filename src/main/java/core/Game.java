package core;

import java.util.Hashtable;

public final class Game {

    /**
     * A fresh table of parameters for a controller.
     */
    public static Hashtable newParams() {
        return new Hashtable();
    }
}
