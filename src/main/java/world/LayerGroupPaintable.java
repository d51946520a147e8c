/*
 * Groups components under a kind and paints them in array order, so later components are drawn
 * after earlier ones.
 */
package world;

/** Paints its components in order. */
public final class LayerGroupPaintable implements paint.Paintable {
    public final int kind;
    public final app.widget.Component[] components;

    public LayerGroupPaintable(int kind, app.widget.Component[] components) {
        this.kind = kind;
        this.components = components;
    }

    public void paint(platform.GraphicsContext g) {
        // Array order is paint order.
        for (int i = 0; i < components.length; i++) {
            components[i].paint(g);
        }
    }
}
