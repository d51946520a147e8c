package keys;

/** Which key mappings have a key bound: the accelerate key is bound by default. */
public final class KeyInput {
    public static final KeyInput instance = new KeyInput();
    public final java.util.Vector bound = new java.util.Vector();

    public KeyInput() {
        bound.addElement(ui.keyboard.KeyMapping.instance.accelerate);
    }

    public boolean isBound(Object mapping) {
        return bound.contains(mapping);
    }
}
