package grid;

import ui.DisplayManager;

/**
 * Releases the key of the touch button on a cell no longer touched, on the current midlet's
 * display.
 */
public final class CellReleaseHandler {

    public static final CellReleaseHandler instance = new CellReleaseHandler();

    public void handle(GridCell cell) {
        final DisplayManager display = CellPressHandler.display();
        final int key = cell.key;
        if (display != null && key != 0) {
            display.keyReleased(key);
        }
    }
}
