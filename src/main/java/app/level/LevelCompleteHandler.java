package app.level;

import app.hud.HudListener;
import app.prisabex.core.World;

import destruction.DestroyedEvent;
import destruction.DestroyedEventHandler;

import game.level.GameScene;
import game.level.LevelScreen;

import lives.LifeCounter;

/**
 * A ship's explosion is over. A played ship with a life left spends it and flies on; any other
 * ship leaves the world, and the played ships are told it is gone.
 */
public final class LevelCompleteHandler {

    public static final LevelCompleteHandler instance = new LevelCompleteHandler();

    public void handle(LevelScreen ship) {
        final World world = ship.world;
        if (ship instanceof GameScene) {
            final LifeCounter lives = ship instanceof HudListener ? ((HudListener) ship).getLifeMeter() : ship.getLives();
            if (lives != null && lives.count > 0) {
                lives.decrease();
                ship.counts.restore();
                ship.started = false;
                ship.finished = false;
                ((GameScene) ship).resetState();
                return;
            }
        } else if (world != null) {
            world.remove(ship);
        }
        if (world != null) {
            DestroyedEventHandler.getInstance().fire(new DestroyedEvent(ship, world.controller));
        }
    }
}
