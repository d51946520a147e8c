package store;

/** A registry of elements (app.registry.Registry of the list kind). */
public class ElementRegistry extends app.registry.Registry {
    public ElementRegistry() {
        super(0, 0);
    }
}
