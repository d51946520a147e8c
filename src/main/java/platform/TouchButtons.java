package platform;

import holder.Holder;

import s7.ItemList;

import screen.Screen;

import u0.CommandServer;

/**
 * The touch buttons of the default layout, each on one cell of the 4 by 4 touch grid over the
 * view; a touch on a button's cell sends its key code.
 */
public class TouchButtons extends Holder {

    /**
     * A touch button: the key code it sends and its grid cell.
     */
    public static final class Button {
        public final int keyCode;
        public final int row;
        public final int column;

        public Button(int keyCode, int row, int column) {
            this.keyCode = keyCode;
            this.row = row;
            this.column = column;
        }
    }

    public static final TouchButtons instance = new TouchButtons();

    public boolean added;
    public final ItemList buttonList = new ItemList();
    public Button upLeftButton = new Button('1', 0, 0);
    public Button upButton = new Button(Screen.UP, 0, 1);
    public Button upRightButton = new Button('3', 0, 2);
    public Button pauseButton = new Button(Screen.GAME_C, 0, 3);
    public Button leftButton = new Button(Screen.LEFT, 1, 0);
    public Button fireButton = new Button(Screen.FIRE, 1, 1);
    public Button rightButton = new Button(Screen.RIGHT, 1, 2);
    public Button menuButton = new Button(Screen.GAME_D, 1, 3);
    public Button downLeftButton = new Button('7', 2, 0);
    public Button downButton = new Button(Screen.DOWN, 2, 1);
    public Button downRightButton = new Button('9', 2, 2);
    public Button specialButton = new Button(Screen.GAME_A, 2, 3);

    /**
     * Binds each button of the list to its key code.
     */
    public void register(ItemList buttons, CommandServer commandServer) {
        for (int index = 0; index < buttons.size; index++) {
            final Button button = (Button) buttons.items[index];
            commandServer.bind(button, button.keyCode);
        }
    }

    /**
     * The key code of the button on the cell, 0 for none.
     */
    public int keyAtCell(int row, int column) {
        final Button[] buttons = {upLeftButton, upButton, upRightButton, pauseButton, leftButton, fireButton,
            rightButton, menuButton, downLeftButton, downButton, downRightButton, specialButton};
        for (int index = 0; index < buttons.length; index++) {
            if (buttons[index].row == row && buttons[index].column == column) {
                return buttons[index].keyCode;
            }
        }
        return 0;
    }
}
