/*
 * Wraps an ElementRegistry as the target Registry that ContainerPanel forwards elements to. Both
 * accepts and dispatch end by throwing an Exception.
 */
package app.widget;

import scene.Scene;
import app.registry.Registry;
import store.ElementRegistry;

public class ElementHandle {
    public final Registry target;

    public ElementHandle(ElementRegistry registry) {
        this.target = registry;
    }

    public boolean accepts(Element element) {
        try {
            throw new Exception("Not Implemented");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void dispatch(Scene commandSource, Element element, int command) throws Exception {
        throw new Exception("Not Implemented");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the checked exception passes through
        // unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
