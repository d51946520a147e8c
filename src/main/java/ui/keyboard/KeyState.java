package ui.keyboard;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The flags that are set, and the keys held now (their key codes, kept by the activity).
 */
public final class KeyState {

    public static final KeyState instance = new KeyState();

    public final Set flags = new HashSet();
    public final Set pressedKeys = Collections.synchronizedSet(new HashSet());

    public synchronized boolean isSet(Object flag) {
        return flags.contains(flag);
    }

    public synchronized void clear(Object flag) {
        flags.remove(flag);
    }
}
