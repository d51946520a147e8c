package track;

/** The next finishing place (from 1), under the class lock. */
public final class FinishOrder {
    public static int nextPosition = 1;
    public static loaders.Loader loader;

    public static synchronized void init(loaders.Loader loader) {
        FinishOrder.loader = loader;
        nextPosition = 1;
    }
}
