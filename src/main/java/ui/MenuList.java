/*
 * Keeps its rows in a ListModel that keyPressed and deleteItem change and paint reads each frame.
 * A selection move is ignored at either end of the list, and FIRE does nothing when no
 * commandRunner is set.
 */
package ui;

import platform.GraphicsContext;

import screen.Screen;

/**
 * A menu screen: a title over rows; UP and DOWN move the selection, FIRE runs SELECT_COMMAND.
 */
public class MenuList extends Screen {

    public static final Command SELECT_COMMAND = new Command(0, "Select");

    public final String title;
    public final ListModel model = new ListModel();

    public MenuList(String title) {
        this.title = title;
    }

    /**
     * Removes the selected row.
     */
    public void deleteItem() {
        // Skips an empty list, where removing the element at index 0 from the Vector would throw.
        if (model.size > 0) {
            model.delete(model.selected);
        }
    }

    @Override
    public void keyPressed(int key) {
        if (key == UP && model.selected > 0) {
            model.selected--;
        } else if (key == DOWN && model.selected < model.size - 1) {
            model.selected++;
        } else if (key == FIRE && commandRunner != null) {
            commandRunner.onCommand(SELECT_COMMAND, this);
        }
    }

    @Override
    public void paint(GraphicsContext graphics) {
        final int line = graphics.getFont().getHeight() + 4;
        graphics.setColor(0xFFFFFF);
        graphics.drawString(title, width / 2, line, 17);
        for (int index = 0; index < model.size; index++) {
            graphics.setColor(index == model.selected ? 0xFFFF00 : 0xC0C0C0);
            graphics.drawString((String) model.rows.elementAt(index), width / 2, line * (index + 3), 17);
        }
    }
}
