/*
 * Holds the one alignment constant CENTER; instances carry no state.
 */
package common;

public final class Alignment {

    public static final Alignment CENTER = new Alignment();
}
