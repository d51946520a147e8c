package command;

import app.menu.ResultListener;

import screen.Screen;

/**
 * The options menu of one displayable.
 */
public final class CommandMenu {

    /**
     * What a menu command is run with: the menu it came from.
     */
    public static final class CommandArgs implements ResultListener {

        public final CommandMenu source;

        public CommandArgs(CommandMenu source) {
            this.source = source;
        }
    }

    public final Screen displayable;

    public CommandMenu(Screen displayable) {
        this.displayable = displayable;
    }
}
