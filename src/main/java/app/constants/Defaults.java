package app.constants;

public final class Defaults {

    public static final int DEFAULT_MODE;

    // Creates the default resources when this class is loaded.
    static {
        // Assigned here rather than at the declaration, so it is not a compile-time constant and
        // reading it loads the class.
        DEFAULT_MODE = 0;
        new DefaultResources();
    }
}
