package scene;

import core.LayerManager;
import app.screen.ScreenContext;

import geometry.RangeBox;

/**
 * A game scene: the layers of a game over the display's run and display bounds; its context is
 * the game info (mode, level) of the world it is.
 */
public class Scene extends LayerManager {

    public final RangeBox runBounds;
    public final RangeBox displayBounds;

    public Scene(RangeBox runBounds, RangeBox displayBounds, ScreenContext context) {
        this.runBounds = runBounds;
        this.displayBounds = displayBounds;
        this.gameInfo = context;
    }
}
