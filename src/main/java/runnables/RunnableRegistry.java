package runnables;

/**
 * The runnable the GL thread was last given.
 */
public final class RunnableRegistry {

    public static Object current;
}
