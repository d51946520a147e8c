package event;

import context.EngineContext;

/**
 * A gesture made in one touch quadrant; input is that quadrant's context.
 */
public class GestureEvent {

    public final EngineContext input;

    public GestureEvent(EngineContext input) {
        this.input = input;
    }
}
