/*
 * Drains its queue into an element container and fires one item event per element added; each
 * event is taken from the shared event cache's pool. It also offers helpers that remove a finished
 * element from the current world and end the game of a ship's world.
 */
package app.screen;

import app.prisabex.core.ElementContainer;
import app.widget.Element;
import events.EventCache;
import events.ItemEvent;
import events.ItemEventHandler;
import processing.QueuedProcessor;
import collection.ObjectList;

public final class ItemPoolLoader extends QueuedProcessor {

    public static ItemPoolLoader instance = new ItemPoolLoader();

    public ItemPoolLoader() {
        super(1);
    }

    @Override
    public final void process(ElementContainer container) {
        
        util.ObjectList items = getQueue();
        // The size is read once and the queue is cleared only after the loop, so each queued
        // element is added and announced exactly once per call.
        int size = items.size;
		EventCache cache = EventCache.instance;
        for (int index = 0; index < size; index++) {
            app.widget.Element element = (app.widget.Element) items.items[index];
            container.add(element);
            
            // Each event comes from the pool and has its item set before it is fired.
            ItemEvent event = cache.pool.obtain();
            event.item = element;
            ItemEventHandler.getInstance().fire(event);
        }
        
        items.clear();
    }

    /**
     * A finished pooled element leaves the running world at once.
     */
    public void recycle(Element element) {
        if (app.prisabex.core.World.current != null) {
            app.prisabex.core.World.current.remove(element);
        }
    }

    /**
     * A ship with no lives left ends its game.
     */
    public void onGameOver(game.level.BaseScreen ship) {
        // A ship with no world is left alone.
        if (ship.world != null) {
            ship.world.controller.endGame();
        }
    }
}
