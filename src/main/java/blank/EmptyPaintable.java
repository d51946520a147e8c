/*
 * Gives app.widget.EmptyComponent's shared INSTANCE two names here, INSTANCE and instance.
 */
package blank;

/** Paints nothing: the zero-size app.widget.EmptyComponent. */
public final class EmptyPaintable {

    public static final app.widget.EmptyComponent INSTANCE = app.widget.EmptyComponent.INSTANCE;
    public static final app.widget.EmptyComponent instance = INSTANCE;
}
