package scroll;

import timing.TimeDelay;

/**
 * Steering repeat: a side's delay is (offset +- amount) >> shift ms (a full key, 1024, turns every
 * 64 ms).
 */
public class ScrollState {

    public final int kind;
    public int offset;
    public int shift = 4;
    public final TimeDelay leftDelay = new TimeDelay(0);
    public final TimeDelay rightDelay = new TimeDelay(0);

    public ScrollState(int kind) {
        this.kind = kind;
    }
}
