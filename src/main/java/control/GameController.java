/*
 * Wraps one World. endGame reports game over only when the world has a canvas. startWave rebuilds
 * the level's ships through levels.LevelBuilder.place.
 */
package control;

import app.prisabex.core.World;

import elements.ElementGroup;

import java.util.Hashtable;

import timing.TimeDelay;

/**
 * Ends a world's game or starts its next wave (the level's ships placed again).
 */
public class GameController {

    public static final class Timers {
        /**
         * Built with 3000 as its delay.
         */
        public final Object waveTimer = new TimeDelay(3000);
    }

    public final World world;
    public final ElementGroup elements;
    public final Timers timers = new Timers();

    public GameController(World world) {
        this.world = world;
        // The element group is built on the same world the controller wraps.
        this.elements = new ElementGroup(world);
    }

    public void endGame() {
        // A world with no canvas ends without any notification.
        if (world.canvas != null) {
            world.canvas.onGameOver();
        }
    }

    public void startWave(boolean sound) throws Exception {
        levels.LevelBuilder.place(world);
    }
}
