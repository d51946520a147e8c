/*
 * Passes zero for both common.Game arguments; INSTANCE is the shared one.
 */
package noop;

/** A race without items. */
public final class NoItemProcessor extends common.Game {
    public static final NoItemProcessor INSTANCE = new NoItemProcessor();

    public NoItemProcessor() {
        super(0, 0);
    }
}
