package entries;

import ui.Command;

/**
 * A menu slot; type 1 slots take commands (assigned once taken).
 */
public class MenuEntry extends Command {

    public final int type;
    public Object assigned;

    public MenuEntry(int type, String label) {
        super(0, label);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The entry gives up its command. */
    public void assign() {
        assigned = null;
    }

    /** The entry takes the command. */
    public void assign(Command command) {
        assigned = command;
    }

    public Object getAssigned() {
        return assigned;
    }

    public boolean isAvailable() {
        return true;
    }

    public void update() {
    }
}
