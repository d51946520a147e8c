package cleanup;

/**
 * Objects a level registers; cleared when a level is built.
 */
public final class ObjectRegistry {

    public static final ObjectRegistry instance = new ObjectRegistry();

    public final java.util.Vector objects = new java.util.Vector();

    public void clear() {
        objects.removeAllElements();
    }
}
