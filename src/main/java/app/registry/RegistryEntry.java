package app.registry;

/** An entry of a registry that holds something to let go of: release frees it. */
public interface RegistryEntry {
    void release();
}
