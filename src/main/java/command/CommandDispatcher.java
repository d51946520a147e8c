package command;

/** Hands command events (an element made or removed) to its listeners. */
public class CommandDispatcher extends h2.EventHandler {
    public static final CommandDispatcher INSTANCE = new CommandDispatcher();

    public void dispatch(CommandEvent event) {
        fire(event);
    }

    public void dispatchRemoval(CommandEvent event) {
        fire(event);
    }
}
