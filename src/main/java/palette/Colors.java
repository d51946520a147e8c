/*
 * Holds one shared instance of a color.Colors subclass that adds nothing.
 */
package palette;

public final class Colors extends color.Colors {

    public static final Colors instance = new Colors();
}
