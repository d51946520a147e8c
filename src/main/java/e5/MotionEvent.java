package e5;

import ui.CommandRunner;

/**
 * A touch, with the command runner of the screen it was made on.
 */
public class MotionEvent {

    public final CommandRunner commandRunner;

    public MotionEvent(CommandRunner commandRunner) {
        this.commandRunner = commandRunner;
    }
}
