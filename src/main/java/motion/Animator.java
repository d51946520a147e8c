package motion;

import app.util.ValueConsumer;
import app.util.ValueHolder;

/**
 * Union base by kind for listeners of held state: events come to onEvent; close and pause end or
 * suspend what the listener shows.
 */
public abstract class Animator implements ValueConsumer {

    public final int kind;
    public final int value;

    public Animator(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    public abstract void onEvent(ValueHolder event);

    public void close() {
    }

    public void pause() {
    }
}
