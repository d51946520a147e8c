package input;

import app.prisabex.core.World;
import app.widget.ElementHandle;

import collection.ObjectList;

import game.level.GameScene;

/**
 * A world processor for one kind of input: 0 keys, 1 game pad, 2 touch, 3 sensors. Keys given to
 * a key processor are queued and, on the world's next frame, handed to every player ship: into
 * its input events and its held keys.
 */
public class InputProcessor extends ElementHandle implements world.Processor {

    public final int kind;
    public final ObjectList queue = new ObjectList();

    public InputProcessor(int kind) {
        super(null);
        this.kind = kind;
    }

    public synchronized void keyPressed(int key) {
        if (kind == 0) {
            queue.add(new InputEvent(1, key));
        }
    }

    public synchronized void keyReleased(int key) {
        if (kind == 0) {
            queue.add(new InputEvent(0, key));
        }
    }

    /**
     * Keys reach a race through its canvas, not through the layer's processors.
     */
    @Override
    public void dispatch(scene.Scene commandSource, app.widget.Element element, int command) {
    }

    @Override
    public void process(World world) throws Exception {
        final Object[] events;
        synchronized (this) {
            if (queue.size == 0) {
                return;
            }
            events = new Object[queue.size];
            System.arraycopy(queue.items, 0, events, 0, queue.size);
            queue.clear();
        }
        final ObjectList players = world.players;
        for (int index = 0; index < players.size; index++) {
            final GameScene player = (GameScene) players.items[index];
            for (int eventIndex = 0; eventIndex < events.length; eventIndex++) {
                final InputEvent event = (InputEvent) events[eventIndex];
                player.inputEvents.add(event);
                player.spriteList.setHeld(event.keyCode, event.type == 1);
            }
        }
    }
}
