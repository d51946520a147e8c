package t0;

import ui.CommandRunner;

/**
 * The runner's name for the game canvas.
 */
public class GameCanvas extends canvas.GameCanvas {

    public GameCanvas() {
        super();
    }

    public GameCanvas(CommandRunner commandRunner) {
        super(commandRunner);
    }
}
