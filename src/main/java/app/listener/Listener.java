package app.listener;

import java.util.Vector;

/**
 * The HUDs and display listeners of the running game.
 */
public final class Listener {

    public static final Listener instance = new Listener();

    public final Vector listeners = new Vector();
}
