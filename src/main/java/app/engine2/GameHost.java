/*
 * Gesture event that registers itself in the shared ServiceLocator cache and then resolves its
 * grid cell: the loader turns the inherited input key into gesture data, and the shared grid map
 * turns that data into the cell kept in state, which the motion listeners read. It reports a fixed
 * level of 3.
 */
package app.engine2;

import android.util.Log;

import context.EngineContext;
import event.GestureData;
import event.GestureEvent;
import event.LevelProvider;
import grid.GridCell;
import grid.GridMap;
import loading.ResourceLoader;
import logging.LogFormatter;
import log.LogUtil;

public class GameHost extends GestureEvent implements LevelProvider {

    public ResourceLoader loader;

    public final GridMap gridMap;
    public final int level;

    public GridCell state;

    public GameHost(final EngineContext engineContext, final ResourceLoader loaderRef) {
        super(engineContext);

        this.gridMap = GridMap.instance;
        level = 3;

        loader = loaderRef;

        ServiceLocator.instance.cache.add(this);

        loadEngine();
    }

    public void loadEngine() {
        try {
            final GestureData data =
                loader.load(input.key);
            state = gridMap.getCell(
                this,
                data);
        } catch (Exception e) {
            synchronized (LogUtil.class) {
                Log.i("org.tallezo", LogFormatter.instance.format("Update", "Exception", e));
            }
        }
    }

    @Override
    public final int getLevel() {
        return level;
    }
}
