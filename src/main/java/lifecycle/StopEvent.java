/*
 * An event that carries whatever object reported the stop, unchanged.
 */
package lifecycle;

/**
 * The activity stopped.
 */
public final class StopEvent {

    public final Object source;

    public StopEvent(Object source) {
        this.source = source;
    }
}
