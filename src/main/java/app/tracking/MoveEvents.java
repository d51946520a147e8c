package app.tracking;

import h2.EventHandler;

/** Holds the dispatcher of move events (instance, also handler). */
public class MoveEvents {
    public static final EventHandler instance = new EventHandler();
    public static final EventHandler handler = instance;
}
