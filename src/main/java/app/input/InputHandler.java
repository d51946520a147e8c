/*
 * Base class for staged input setup: holds the handler devices that subclasses run between stages,
 * three one-way progress flags, and a static check that reports input whenever the default key is
 * pressed or the game flag is set.
 */
package app.input;

import ui.CommandRunner;

import f1.InputDevice;

import h1.GameFlags;

public class InputHandler {

    public final InputDevice[] handlers;
    public final int slotCount;

    public boolean initialized;
    public boolean integersReady;
    public boolean motionActive;

    public InputHandler(InputDevice[] handlers) {
        this.handlers = handlers;
        this.slotCount = 15;
    }

    public void handleEvent(CommandRunner commandRunner, int priority) {
        throw null;
    }

    public static boolean isInputAvailable() {
        if (g1.Input.state.pressedKeys.contains(f1.DeviceKeys.DEFAULT.key)) {
            return true;
        }
        if (g1.Input.state.isSet(GameFlags.instance.id)) {
            return true;
        }
        return false;
    }
}
