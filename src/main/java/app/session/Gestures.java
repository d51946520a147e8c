/*
 * Holds the one shared GestureMap that sequences and gestures go into.
 */
package app.session;

public final class Gestures {

    public static final GestureMap map = new GestureMap();
}
