/*
 * Scene whose run and display bounds come from the shared Display instance; its static maxItems is
 * set to zero.
 */
package game.level;

import app.display.Display;
import app.screen.ScreenContext;
import app.prisabex.core.Scene;

public final class BootScreen extends Scene {

    public BootScreen(ScreenContext context) {
        super(Display.instance.gameRunBounds, Display.instance.gameDisplayBounds,
                context);
    }

    public final static int maxItems;

    static {

        maxItems = 0;

    }
}
