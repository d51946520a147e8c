package app.menu;

import app.race.TrackController;
import common.Globals;
import entries.MenuEntry;
import ui.Command;
import ui.CommandRunner;
import ui.DisplayManager;
import ui.ListModel;
import ui.MenuList;
import screen.Screen;
import ui.ScrollCanvas;

import java.util.Vector;

/**
 * Keeps a "Menu" list with Back and Select commands and maps the selected row back to a Command
 * through items.
 */
public final class MenuController {

    /**
     * The two blank commands are told apart by equals in the listener: blankItem scrolls with
     * action 1, blankItemAlt with action 6.
     */
    public static final Command blankItem = new Command(0, "");
    
    public static final Command blankItemAlt = new Command(0, "");
    
    public static final Command menuItem = new Command(0, "Menu");
    public static final Command backItem = new Command(0, "Back");
    public static final Command selectItem = new Command(0, "Select");

    public static MenuController instance = new MenuController();

    public MenuList menu = null;

    public Vector items;
    
    private final class MenuCommandListener implements CommandRunner {

        @Override
        public final void onCommand(Command command, Screen screen) {

            if (menu == null) {
            
                createMenu();
            }
            
            // The row index indexes items directly, so items must hold the same commands in the
            // same order as the rows in the model.
            Command selectedItem =
                (Command) items.elementAt(menu.model.getSelectedIndex());

            MidletContext midletContext =
                MidletContextRegistry.currentContext();
    
            MenuCommandHandler handler =
                (MenuCommandHandler) (midletContext == null ? null : midletContext.display).store;

            // fails with a NullPointerException when the handler has no target
            ((DisplayManager.MenuHandler) handler).target.getClass();

            // Only Select, ours or the list's built-in one, does anything; Back and other commands
            // are ignored.
            if (command == selectItem || command == MenuList.SELECT_COMMAND) {

                MidletContext context =
                    MidletContextRegistry.currentContext();

                DisplayManager.MenuHandler menuHandler =
                    (DisplayManager.MenuHandler) (context != null ? context.display : null).store;

                ScrollCanvas canvas;
                int action;
                
                if (selectedItem.equals(blankItem)) {

                    Screen current = menuHandler.owner.current;

                    if (current == null || !(current instanceof ScrollCanvas)) {
                        return;
                    }

                    canvas = (ScrollCanvas) current;
                    action = 1;
                
                } else {

                    boolean alternate = selectedItem.equals(blankItemAlt);
                    DisplayManager owner = menuHandler.owner;

                    // Any other selected command goes to the current screen's own runner instead
                    // of scrolling.
                    if (!alternate) {

                        Screen current = owner.current;

                        if (current == null) {

                            // there is nothing to control
                            return;
                        }

                        CommandRunner runner = current.commandRunner;

                        if (runner == null) {
                            return;
                        }

                        runner.onCommand(selectedItem, current);
                        return;
                    }

                    Screen current = owner.current;

                    if (current == null || !(current instanceof ScrollCanvas)) {
                        return;
                    }

                    canvas = (ScrollCanvas) current;
                    action = 6;
                }

                // The visible window runs from position to position + visibleCount; the returned
                // count is added to position.
                int count = canvas.scroll(action, canvas.position,
                    canvas.position + canvas.visibleCount);

                canvas.position += count;

                canvas.refresh();
            }
        }
    }

    public CommandRunner commandListener =
        new MenuCommandListener();

    /**
     * First clears the command of every type-1 entry in the global entries and counts them in mids;
     * with null entries it stops there.
     */
    public final void updateItems(Vector entries) {

        if (menu == null) {
            
            createMenu();
        }

        // Get all menu items
        Vector items = Globals.instance.entries;
        
        int size = items.size();

        int mids = 0;

        for (int index = 0; index < size; index++) {

            MenuEntry entry = (MenuEntry) items.get(index);

            if (entry.getType() == 1) {
                entry.assign();
                mids++;
            }
        }

        if (entries == null) {

            return;
        }

        // Insertion sort into a same-size vector of nulls: each command takes the first empty slot
        // or the first slot holding a higher priority, shifting the rest right. Priorities 3, 1, 2
        // end as 1, 2, 3; equal priorities keep arrival order.
        Vector uncentredItems = new Vector();
        for (int index = 0; index < entries.size(); index++) {
            uncentredItems.addElement(null);
        }

        // insert the entries ordered by priority
        for (int index = 0; index < entries.size(); index++) {
            Command entry = (Command) entries.get(index);
            for (int index2 = 0; index2 < uncentredItems.size(); index2++) {
                if (uncentredItems.elementAt(index2) == null) {
                    uncentredItems.setElementAt(entry, index2);
                    break;
                } else {
                    if (entry.priority <
                        ((Command) uncentredItems.elementAt(index2)).priority) {
                        for (int index3 = uncentredItems.size() - 1;
                            index3 > index2; index3--) {
                            if (uncentredItems.elementAt(index3 - 1) != null) {
                                uncentredItems.setElementAt(
                                    uncentredItems.elementAt(index3 - 1),
                                    index3);
                            }
                        }
                        uncentredItems.setElementAt(entry, index2);
                        break;
                    }
                }
            }
        }

        Vector centredItems = uncentredItems;

        // If the commands fit within the type-1 entries, they are all handed to those entries and
        // the list is left as it is.
        if (centredItems.size() <= mids) {

            arrangeItems(items, centredItems);
            return;
        }
        
        Vector mixedItems = centredItems;

        // Otherwise "Menu" goes first; arrangeItems removes each command it places, so the rows
        // are rebuilt only from what remains.
        mixedItems.insertElementAt(menuItem, 0);
        arrangeItems(items, mixedItems);

        // Old rows are cleared so the new rows line up with items index for index.
        while (menu.model.size > 0) {

            menu.deleteItem();
        }

        for (int index = 0; index < mixedItems.size(); index++) {

            this.items = mixedItems;

            ListModel model = menu.model;
            model.insert(model.size, ((Command) mixedItems.elementAt(index)).label);
        }
    }

    /**
     * Two passes hand filteredItems to unassigned type-1 entries: first only available ones, then
     * any. Each placed command is removed from filteredItems.
     */
    public static void arrangeItems(final Vector itemQueue,
        final Vector filteredItems) {

        for (int index = 0; index < filteredItems.size(); index++) {

            int size = itemQueue.size();
            for (int index3 = 0; index3 < size; index3++) {

                MenuEntry entry =
                    (MenuEntry) itemQueue.get(index3);

                if (entry.getType() == 1) {

                    if (entry.getAssigned() == null) {

                        Command command =
                            (Command) filteredItems.elementAt(index);

                        if (entry.isAvailable()) {

                            command =
                                (Command) filteredItems.elementAt(index);

                            entry.assign(command);
                            // Stepping index back keeps the loop on the element that moved into
                            // this slot.
                            filteredItems.removeElementAt(index--);
                            break;
                        }
                    }
                }
            }
        }

        for (int index = 0; index < filteredItems.size(); index++) {

            for (int index3 = 0, size_2 = itemQueue.size();
                index3 < size_2; index3++) {

                MenuEntry entry = (MenuEntry) itemQueue.get(index3);

                if (entry.getType() == 1) {

                    if (entry.getAssigned() != null) {
                        continue;
                    }

                    Command command =
                        (Command) filteredItems.elementAt(index);

                    entry.assign(command);
                    filteredItems.removeElementAt(index--);
                    break;
                }
            }
        }

        // Updates every type-1 entry; whenever one is assigned, all type-1 entries are updated
        // again.
        for (int index = 0, size = itemQueue.size();
            index < size; index++) {

            MenuEntry entry = (MenuEntry) itemQueue.get(index);

            if (entry.getType() == 1) {

                entry.update();

                if (entry.getAssigned() != null) {

                    for (int index2 = 0; index2 < size; index2++) {

                        MenuEntry entry2 =
                            (MenuEntry) itemQueue.get(index2);

                        if (entry2.getType() == 1) {

                            entry2.update();
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier list, so its rows are lost.
     */
    public final void createMenu() {

        menu = new MenuList("Menu");
        
        menu.addCommand(backItem);
        menu.addCommand(selectItem);
        menu.commandRunner = commandListener;
    }
}
