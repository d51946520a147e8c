/*
 * A zero-sized component with one shared INSTANCE. Its paint does nothing, in place of the base
 * method that logs.
 */
package app.widget;

import platform.GraphicsContext;

public final class EmptyComponent extends Component implements paint.Paintable {

    public static final EmptyComponent INSTANCE = new EmptyComponent();

    public EmptyComponent() {
        super(0, 0);
    }

    @Override
    public final void paint(GraphicsContext g) {
    }

}
