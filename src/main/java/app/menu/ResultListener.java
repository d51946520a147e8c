package app.menu;

/**
 * Receives the arguments of a menu command; command.CommandMenu.CommandArgs is one.
 */
public interface ResultListener {
}
