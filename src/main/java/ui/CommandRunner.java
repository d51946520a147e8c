package ui;

import screen.Screen;

/**
 * Runs the commands of a screen (a midlet, a menu).
 */
public interface CommandRunner {

    void onCommand(Command command, Screen screen);

    default void commandAction(Command command, Screen screen) {
        onCommand(command, screen);
    }
}
