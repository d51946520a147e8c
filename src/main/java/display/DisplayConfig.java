package display;

import app.screen.ScreenContext;

/**
 * The boot scene's game info: display provider and mode, player count and first level.
 */
public final class DisplayConfig extends ScreenContext {

    public final DisplayProvider provider;
    public final DisplayMode displayMode;
    public final int players;

    public DisplayConfig(DisplayProvider provider, DisplayMode displayMode, int players, int level) {
        this.provider = provider;
        this.displayMode = displayMode;
        this.players = players;
        this.level = level;
    }
}
