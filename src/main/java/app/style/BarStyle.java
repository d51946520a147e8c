/*
 * Holds only its one shared instance; it has no fields or methods.
 */
package app.style;

public final class BarStyle {

    public static final BarStyle instance = new BarStyle();
}
