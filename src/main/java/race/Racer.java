package race;

import android.util.Log;
import logging.LogFormatter;
import logging.LogLock;
import store.BaseStore;
import timing.TimeValue;

/**
 * A car in a race: racing.RaceGame with its name (playerId), finishing place (position) and
 * engine (vehicle). tick runs one game frame for it; its behaviour drives it when no one does.
 */
public class Racer extends racing.RaceGame {
    public final engine.EngineState vehicle = engineState;
    public final String playerId;
    public int position;

    public Racer(String name, app.race.TrackController motion, vector.anim.RendererFactory renderer,
            host.HostView host, groups.LayerGroup paths, int x, int y) {
        super(name, null, motion, renderer, host, paths, media.SoundBank.INSTANCE, screen.ScreenBounds.CAR);
        playerId = name;
        moveTo(x, y);
    }

    /** The finishing place is taken before the finish is reported. */
    public void finishRace() {
        synchronized (track.FinishOrder.class) {
            position = track.FinishOrder.nextPosition++;
        }
        placed();
        super.finishRace();
    }

    /** Called once the finishing place is known. */
    public void placed() {
    }

    /** One frame: the race clock, the current tile, physics, driving and the move. */
    public void tick(BaseStore store) {
        timer.update();
        updateCurrentTile();
        ((behavior.VehicleBehavior) lapListener.value).drive(store);
        try {
            updatePhysics(store);
        } catch (Exception e) {
            synchronized (LogLock.class) {
                Log.i("org.tallezo", LogFormatter.INSTANCE.format("tick", "Exception", e));
            }
        }
        processTick(store);
        TimeValue x = (TimeValue) engineState.primarySpeed;
        TimeValue y = (TimeValue) engineState.secondarySpeed;
        x.update();
        y.update();
        app.sprite.CellGrid grid = trackState.map.grid;
        int right = grid.columns * grid.cellWidth - bounds.width();
        int bottom = grid.rows * grid.cellHeight - bounds.height();
        int nextX = originX + x.scaled;
        int nextY = originY + y.scaled;
        // The map's edge stops a car.
        if (nextX < 0 || nextX > right) {
            x.value = 0;
        }
        if (nextY < 0 || nextY > bottom) {
            y.value = 0;
        }
        moveTo(Math.max(0, Math.min(right, nextX)), Math.max(0, Math.min(bottom, nextY)));
        for (int i = 0; i < laneBuffers.length; i++) {
            laneBuffers[i].segment = laneBuffers[i].freeList.items;
            laneBuffers[i].position = laneBuffers[i].dirtyCount;
        }
    }
}
