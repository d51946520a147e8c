package input;

import app.util.ValueHolder;

/**
 * The soft keyboard was shown (value Boolean.TRUE) or hidden (Boolean.FALSE).
 */
public final class KeyboardEvent extends ValueHolder {

    public KeyboardEvent(boolean visible) {
        super(Boolean.valueOf(visible));
    }
}
