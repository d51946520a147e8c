package app.menu;

import static org.junit.Assert.assertSame;

import common.Globals;
import entries.MenuEntry;
import java.util.List;
import java.util.Vector;
import org.junit.Test;
import ui.Command;

public class MenuControllerTest {

    /** Each command goes to a menu entry of its own: first to the available ones, the rest to any left. */
    @Test
    public void theCommandsGoToTheMenuEntriesAvailableOnesFirst() {
        MenuEntry busy = new MenuEntry(1, "left") {
            @Override
            public boolean isAvailable() {
                return false;
            }
        };
        MenuEntry free = new MenuEntry(1, "right");
        Command start = new Command(1, "Start");
        Command quit = new Command(2, "Quit");
        Globals.instance.entries.addAll(List.of(busy, free));
        try {
            MenuController.instance.updateItems(new Vector(List.of(quit, start)));
            assertSame(start, free.getAssigned());
            assertSame(quit, busy.getAssigned());
        } finally {
            Globals.instance.entries.clear();
        }
    }
}
