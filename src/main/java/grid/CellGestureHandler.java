package grid;

import ui.DisplayManager;

/**
 * A completed gesture on a cell: the key of its touch button is pressed and released on the
 * current midlet's display.
 */
public final class CellGestureHandler {

    public static final CellGestureHandler instance = new CellGestureHandler();

    public void handle(GridCell cell) {
        final DisplayManager display = CellPressHandler.display();
        final int key = cell.key;
        if (display != null && key != 0) {
            display.keyPressed(key);
            display.keyReleased(key);
        }
    }
}
