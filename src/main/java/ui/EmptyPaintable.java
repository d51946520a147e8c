/*
 * Exposes blank.EmptyPaintable.INSTANCE in this package as an EmptyComponent.
 */
package ui;

public final class EmptyPaintable {

    public static final app.widget.EmptyComponent instance = blank.EmptyPaintable.INSTANCE;
}
