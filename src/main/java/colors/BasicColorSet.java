/*
 * Colors subclass with its own singleton, sharing the cached named colour objects.
 */
package colors;

public final class BasicColorSet extends color.Colors {

    public static final BasicColorSet INSTANCE = new BasicColorSet();
}
