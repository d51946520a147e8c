package grid;

import ui.DisplayManager;

/**
 * Presses the key of the touch button on a touched cell, on the current midlet's display.
 */
public final class CellPressHandler {

    public static final CellPressHandler instance = new CellPressHandler();

    public void handle(GridCell cell) {
        final DisplayManager display = CellPressHandler.display();
        final int key = cell.key;
        if (display != null && key != 0) {
            display.keyPressed(key);
        }
    }

    /**
     * The display of the current midlet, null before one registered.
     */
    public static DisplayManager display() {
        final app.menu.MidletContext context = app.menu.MidletContextRegistry.currentContext();
        return context == null ? null : ((DisplayManager.MenuHandler) context.display.store).owner;
    }
}
