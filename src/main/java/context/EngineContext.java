package context;

/**
 * What a gesture host reads its gesture data by: the key of one touch quadrant.
 */
public final class EngineContext {

    public final Object key;

    public EngineContext(Object key) {
        this.key = key;
    }
}
