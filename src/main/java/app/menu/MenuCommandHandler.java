package app.menu;

/**
 * What a display keeps in its store for the menu: ui.DisplayManager.MenuHandler.
 */
public interface MenuCommandHandler {
}
