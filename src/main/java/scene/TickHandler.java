package scene;

/**
 * Ticks its owner every rate frames.
 */
public final class TickHandler {

    public final Object owner;
    public final int rate;

    public TickHandler(final Object owner, final int rate) {
        this.owner = owner;
        this.rate = rate;
    }
}
