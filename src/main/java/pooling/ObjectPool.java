package pooling;

/** Objects kept for reuse. */
public final class ObjectPool {
}
