package ui;

/**
 * A command a screen offers (menu item, soft key): lower priorities come first in menus.
 */
public class Command {

    public final int priority;
    public final String label;

    public Command(int priority, String label) {
        this.priority = priority;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
