/*
 * Exposes the shared KeyState instance through a static field named state.
 */
package g1;

import ui.keyboard.KeyState;

public final class Input {

    public static final KeyState state = KeyState.instance;
}
