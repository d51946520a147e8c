package app.prisabex.core;

import app.entity.Entity;
import app.explosion.ExplosionEffect;
import app.explosion.ExplosionSprite;
import app.screen.ScreenContext;
import app.widget.Element;

import canvas.GameCanvas;

import cleanup.ObjectRegistry;

import control.GameController;

import destruction.DestroyedEventHandler;

import collection.ObjectList;

import game.level.BaseScreen;
import game.level.GameScene;

import pickup.CollisionEvent;
import pickup.Pickup;

import platform.GraphicsContext;

import world.Processor;

/**
 * The running game: its elements, players and input processors. process plays one frame: the
 * processors, then each element's frame hooks, then shots against ships, then the pickups lying in
 * the world (the level's objects) against the played ships, then the removals asked for during the
 * frame.
 */
public class World implements ElementContainer, Tick, UpdateContext, ScalingContext, game.GameContext {

    public ScreenContext gameInfo = new ScreenContext();
    public Processor[] processors = new Processor[0];
    public final ObjectList elements = new ObjectList();
    public final ObjectList players = new ObjectList();
    public final ObjectList removals = new ObjectList();
    public GameCanvas canvas;
    public final GameController controller = new GameController(this);

    /**
     * The world that played the last frame.
     */
    public static World current;

    public void add(Element element) {
        current = this;
        if (!elements.contains(element)) {
            elements.add(element);
            if (element instanceof BaseScreen) {
                ((BaseScreen) element).world = this;
                ((BaseScreen) element).initialize();
            }
        }
    }

    /**
     * Taken out at the end of the frame, so a frame never skips an element.
     */
    public void remove(Element element) {
        removals.add(element);
    }

    public void addPlayer(GameScene player) {
        if (!players.contains(player)) {
            players.add(player);
        }
        player.screen = canvas;
        player.world = this;
        current = this;
        DestroyedEventHandler.getInstance().addListener(player);
        if (!elements.contains(player)) {
            elements.add(player);
        }
    }

    public void drawLayers(GraphicsContext graphics) {
        final Object[] items = elements.items;
        for (int index = 0; index < elements.size; index++) {
            ((Element) items[index]).paint(graphics);
        }
        final Object[] lying = ObjectRegistry.instance.objects.toArray();
        for (int index = 0; index < lying.length; index++) {
            final Entity entity = (Entity) lying[index];
            entity.writer.draw(graphics, entity.x - 10, entity.y - 10);
        }
    }

    public void process() throws Exception {
        current = this;
        for (int index = 0; index < processors.length; index++) {
            processors[index].process(this);
        }
        final Object[] frame = new Object[elements.size];
        System.arraycopy(elements.items, 0, frame, 0, frame.length);
        for (int index = 0; index < frame.length; index++) {
            final Object element = frame[index];
            if (element instanceof BaseScreen) {
                step((BaseScreen) element);
            } else if (element instanceof ExplosionSprite) {
                ((ExplosionSprite) element).onRefresh(this);
            } else {
                ((Element) element).onUpdate();
            }
        }
        for (int index = 0; index < frame.length; index++) {
            if (frame[index] instanceof ExplosionEffect) {
                hit((ExplosionEffect) frame[index], frame);
            }
        }
        final Object[] lying = ObjectRegistry.instance.objects.toArray();
        for (int index = 0; index < lying.length; index++) {
            take((Pickup) lying[index]);
        }
        for (int index = 0; index < removals.size; index++) {
            elements.remove(removals.items[index]);
            players.remove(removals.items[index]);
        }
        removals.clear();
    }

    /**
     * A ship's frame: its driver, its input (both kinds), its tick and its move. A ship that
     * leaves the screen comes back on the other side.
     */
    public void step(BaseScreen ship) throws Exception {
        final Scene scene = (Scene) this;
        final LayerManager layers = (LayerManager) this;
        final long now = System.currentTimeMillis();
        ship.input.id = (int) now;
        ship.input.timestamp = now;
        ship.sceneLoader.process();
        ship.processInput(scene);
        ship.drawEntities(layers);
        ship.processTick(scene);
        ship.onTick(layers);
        ship.onUpdate(layers);
        if (canvas != null && canvas.width > 0 && canvas.height > 0) {
            ship.setBounds((ship.x + canvas.width) % canvas.width, (ship.y + canvas.height) % canvas.height);
        }
    }

    /**
     * A live shot hits the first ship it overlaps that its controller accepts.
     */
    public void hit(ExplosionEffect shot, Object[] frame) {
        if (shot.finished || shot.controller.finished) {
            return;
        }
        for (int index = 0; index < frame.length; index++) {
            if (frame[index] instanceof BaseScreen) {
                final BaseScreen ship = (BaseScreen) frame[index];
                if (ship.getHealth().isAlive() && overlaps(shot, ship) && shot.controller.canHit(ship)) {
                    shot.controller.onHit(ship);
                    return;
                }
            }
        }
    }

    /**
     * The first played ship that touches the pickup takes it (its sound queue's pickUp); a taken
     * pickup leaves the world.
     */
    public void take(Pickup pickup) {
        for (int index = 0; index < players.size; index++) {
            final GameScene player = (GameScene) players.items[index];
            if (Math.abs(player.x - pickup.x) < (player.width >> 1) + 10
                    && Math.abs(player.y - pickup.y) < (player.height >> 1) + 10) {
                final CollisionEvent event = new CollisionEvent(pickup);
                player.soundQueue.pickUp(event);
                if (event.consumed) {
                    pickup.setActive(false);
                    ObjectRegistry.instance.objects.removeElement(pickup);
                    return;
                }
            }
        }
    }

    public static boolean overlaps(Element a, Element b) {
        return a.posX < b.posX + b.width && b.posX < a.posX + a.width
                && a.posY < b.posY + b.height && b.posY < a.posY + a.height;
    }
}
