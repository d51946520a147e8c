/*
 * Keeps one menu list and fills it with the commands that do not fit onto the type-1 entries of
 * the global entries vector. updateItems sorts the given commands by priority and hands them to
 * entries through arrangeItems. When they overflow, a Menu command takes the first place and the
 * leftover labels become list rows. The list's Select command reaches the inner listener, which
 * looks up the chosen row in items and then does one of two things: for the two blank commands it
 * scrolls the current ScrollCanvas up or down, and for any other command it passes it to the
 * current screen's own runner.
 */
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

public final class MenuController {

    /**
     * The two blank commands are told apart by equals in the listener: blankItem scrolls UP,
     * blankItemAlt DOWN.
     */
    public static final Command blankItem = new Command(0, "");
    
    public static final Command blankItemAlt = new Command(0, "");
    
    /**
     * Put at the front of the overflow list in updateItems, so it is the first command offered an
     * entry.
     */
    public static final Command menuItem = new Command(0, "Menu");
    public static final Command backItem = new Command(0, "Back");
    public static final Command selectItem = new Command(0, "Select");

    public static MenuController instance = new MenuController();

    public MenuList menu = null;

    /**
     * The commands whose labels fill the menu, in the same order, so a row index from the list
     * model is also an index into this vector.
     */
    public Vector items;
    
    private final class MenuCommandListener implements CommandRunner {

        @Override
        public final void onCommand(Command command, Screen screen) {

            // The menu is built lazily by whichever of onCommand or updateItems runs first.
            if (menu == null) {
            
                createMenu();
            }
            
            // The selected row picks the command. This needs items to have been set by updateItems
            // beforehand.
            Command selectedItem =
                (Command) items.elementAt(menu.model.getSelectedIndex());

            MidletContext midletContext =
                MidletContextRegistry.currentContext();
    
            MenuCommandHandler handler =
                (MenuCommandHandler) (midletContext == null ? null : midletContext.display).store;

            // fails with a NullPointerException when the handler has no target
            ((DisplayManager.MenuHandler) handler).target.getClass();

            // Only the two select commands act. Back and any other command end here, after the
            // handler check.
            if (command == selectItem || command == MenuList.SELECT_COMMAND) {

                MidletContext context =
                    MidletContextRegistry.currentContext();

                DisplayManager.MenuHandler menuHandler =
                    (DisplayManager.MenuHandler) (context != null ? context.display : null).store;

                ScrollCanvas canvas;
                int action;
                
                // blankItem scrolls up, but only when the current screen is a ScrollCanvas. Any
                // other screen, or none, makes it return.
                if (selectedItem.equals(blankItem)) {

                    Screen current = menuHandler.owner.current;

                    if (current == null || !(current instanceof ScrollCanvas)) {
                        return;
                    }

                    canvas = (ScrollCanvas) current;
                    action = Screen.UP;
                
                } else {

                    boolean alternate = selectedItem.equals(blankItemAlt);
                    DisplayManager owner = menuHandler.owner;

                    // A real command is not handled here. It goes to the runner of the current
                    // screen, with that screen as the second argument, and nothing scrolls.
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
                    action = Screen.DOWN;
                }

                // Asks the canvas to scroll over its visible rows, from position up to position
                // plus visibleCount, and then moves position by the count that scroll returns. For
                // example, position 4 with a return of 2 gives 6. refresh is called after the
                // move.
                int count = canvas.scroll(action, canvas.position,
                    canvas.position + canvas.visibleCount);

                canvas.position += count;

                canvas.refresh();
            }
        }
    }

    /**
     * Set as the menu's command runner in createMenu.
     */
    public CommandRunner commandListener =
        new MenuCommandListener();

    /**
     * First clears the command of every type-1 entry in the global entries and counts them in
     * slots; with null commands it stops there.
     */
    public final void updateItems(Vector commands) {

        if (menu == null) {
            
            createMenu();
        }

        // Get all menu items
        Vector entries = Globals.instance.entries;
        
        int size = entries.size();

        int slots = 0;

        // Five entries of which two have type 1, for example, give two slots.
        for (int index = 0; index < size; index++) {

            MenuEntry entry = (MenuEntry) entries.get(index);

            if (entry.getType() == 1) {
                entry.assign();
                slots++;
            }
        }

        if (commands == null) {

            return;
        }

        // Filled with one null per command, so the insertion below can use setElementAt and treat
        // the first null as the end of the filled part.
        Vector sortedItems = new Vector();
        for (int index = 0; index < commands.size(); index++) {
            sortedItems.addElement(null);
        }

        // insert the commands ordered by priority
        for (int index = 0; index < commands.size(); index++) {
            Command command = (Command) commands.get(index);
            for (int index2 = 0; index2 < sortedItems.size(); index2++) {
                if (sortedItems.elementAt(index2) == null) {
                    sortedItems.setElementAt(command, index2);
                    break;
                } else {
                    // A lower priority goes earlier, and the strict less-than keeps equal
                    // priorities in arrival order. Later non-null commands first shift one place
                    // right. For priorities 3, 1, 2 the list goes [3], then [1, 3], then [1, 2,
                    // 3].
                    if (command.priority <
                        ((Command) sortedItems.elementAt(index2)).priority) {
                        for (int index3 = sortedItems.size() - 1;
                            index3 > index2; index3--) {
                            if (sortedItems.elementAt(index3 - 1) != null) {
                                sortedItems.setElementAt(
                                    sortedItems.elementAt(index3 - 1),
                                    index3);
                            }
                        }
                        sortedItems.setElementAt(command, index2);
                        break;
                    }
                }
            }
        }

        // When every command fits an entry, nothing goes to the list and its rows are left as they
        // were.
        if (sortedItems.size() <= slots) {

            arrangeItems(entries, sortedItems);
            return;
        }

        // Otherwise Menu is placed first, so arrangeItems offers it an entry before the rest.
        // arrangeItems removes each placed command, so sortedItems keeps only the overflow. With
        // two free, available type-1 entries and commands a, b, c, d, Menu and a get entries and
        // b, c, d become rows.
        sortedItems.insertElementAt(menuItem, 0);
        arrangeItems(entries, sortedItems);

        // Empties the list before refilling it. This relies on deleteItem lowering model.size each
        // time.
        while (menu.model.size > 0) {

            menu.deleteItem();
        }

        for (int index = 0; index < sortedItems.size(); index++) {

            this.items = sortedItems;

            ListModel model = menu.model;
            // Inserting at the current size appends, so the rows keep the order of sortedItems.
            model.insert(model.size, ((Command) sortedItems.elementAt(index)).label);
        }
    }

    /**
     * Two passes hand commands to unassigned type-1 entries: first only available ones, then
     * any. Each placed command is removed from commands.
     */
    public static void arrangeItems(final Vector entries,
        final Vector commands) {

        for (int index = 0; index < commands.size(); index++) {

            int size = entries.size();
            for (int index3 = 0; index3 < size; index3++) {

                MenuEntry entry =
                    (MenuEntry) entries.get(index3);

                if (entry.getType() == 1) {

                    if (entry.getAssigned() == null) {

                        if (entry.isAvailable()) {

                            Command command =
                                (Command) commands.elementAt(index);

                            entry.assign(command);
                            // Removing an element shifts the next command into this index, so
                            // index is stepped back to read it on the next turn.
                            commands.removeElementAt(index--);
                            break;
                        }
                    }
                }
            }
        }

        // Any command still left when the unassigned type-1 entries run out stays in commands for
        // the caller.
        for (int index = 0; index < commands.size(); index++) {

            for (int index3 = 0, size = entries.size();
                index3 < size; index3++) {

                MenuEntry entry = (MenuEntry) entries.get(index3);

                if (entry.getType() == 1) {

                    if (entry.getAssigned() != null) {
                        continue;
                    }

                    Command command =
                        (Command) commands.elementAt(index);

                    entry.assign(command);
                    commands.removeElementAt(index--);
                    break;
                }
            }
        }

        // Each type-1 entry is updated, and each one that holds a command updates all type-1
        // entries again. With three type-1 entries of which two are assigned, every one is updated
        // three times.
        for (int index = 0, size = entries.size();
            index < size; index++) {

            MenuEntry entry = (MenuEntry) entries.get(index);

            if (entry.getType() == 1) {

                entry.update();

                if (entry.getAssigned() != null) {

                    for (int index2 = 0; index2 < size; index2++) {

                        MenuEntry entry2 =
                            (MenuEntry) entries.get(index2);

                        if (entry2.getType() == 1) {

                            entry2.update();
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds Back and Select to a new list titled Menu and routes its commands to commandListener.
     * Calling it again replaces the list.
     */
    public final void createMenu() {

        menu = new MenuList("Menu");
        
        menu.addCommand(backItem);
        menu.addCommand(selectItem);
        menu.commandRunner = commandListener;
    }
}
