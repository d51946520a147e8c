package u0;

import java.util.Hashtable;

/**
 * Maps touch buttons to the key codes they send.
 */
public final class CommandServer {

    public final Hashtable keys = new Hashtable();

    public void bind(Object button, int keyCode) {
        keys.put(button, Integer.valueOf(keyCode));
    }
}
