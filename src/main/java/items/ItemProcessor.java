package items;

import app.entity.EntityRecord;
import app.race.TrackController;
import app.tile.Tile;
import app.widget.Element;

import cleanup.ObjectRegistry;

import collection.ObjectList;

import drop.Drops;

import item.ItemType;

import pickup.CollisionEvent;
import pickup.Pickup;

import platform.GraphicsContext;

import presets.LayerSet;

import race.Racer;

import store.BaseStore;

/**
 * The items of a race with weapons, set up for each track: every car carries one item counter per
 * race item (RaceItem.ALL), found by the layers its special keys look in, and the pickup pool's
 * drops lie on the lanes, one every 8 tiles of each lane, the spawn records in turn. Each frame a
 * car that reaches a drop takes it (the drop leaves the track, back to its pool) and the items let
 * loose on the track move on.
 */
public final class ItemProcessor extends common.Game {
    public static final ItemProcessor INSTANCE = new ItemProcessor();
    public world.WorldLayerManager world;
    public track.TrackLevel level;

    /** Paints the drops lying on the track, in the race's view. */
    public final Element drops = new Element(new geom.Bounds(new geometry.Point(), 0, 0),
            new ownership.Owner()) {
        @Override
        public void paint(GraphicsContext g) {
            final Object[] lying = ObjectRegistry.instance.objects.toArray();
            for (int index = 0; index < lying.length; index++) {
                final Pickup drop = (Pickup) lying[index];
                drop.writer.draw(g, drop.x - 10, drop.y - 10);
            }
        }
    };

    public ItemProcessor() {
        super(0, 0);
    }

    public void setup(world.WorldLayerManager world, track.TrackLevel level) {
        this.world = world;
        this.level = level;
        final BaseStore store = (BaseStore) world;
        final LayerSet layers = LayerSet.instance;
        for (int index = 0; index < store.racers.length; index++) {
            final Racer racer = store.racers[index];
            racer.collections = Drops.counters(racer.soundQueue.threshold, RaceItem.ALL,
                    new ItemType[] {layers.first, layers.second, layers.third, layers.fourth});
        }
        final java.util.Vector lying = ObjectRegistry.instance.objects;
        lying.removeAllElements();
        final TrackController pool = pickups.PickupPool.POOL;
        final ObjectList records = support.GameHelper.records;
        final ObjectList lanes =
                (ObjectList) app.map.path.PathRegistry.shared.paths.get(store.map.table.index);
        final int half = store.map.info.cellSize.width / 2;
        for (int lane = 0; lane < lanes.size; lane++) {
            final ObjectList tiles = (ObjectList) lanes.get(lane);
            final int capacity = ((Object[]) pool.store).length;
            for (int index = 4; index < tiles.size && lying.size() < capacity; index += 8) {
                final Tile tile = (Tile) tiles.get(index);
                if (lies(tile.pixelPosition.x + half, tile.pixelPosition.y + half)) {
                    continue;
                }
                final Pickup drop = (Pickup) pool.next();
                drop.record = (EntityRecord) records.get(lying.size() % records.size);
                drop.writer = drop.record.createWriter();
                drop.setPosition(tile.pixelPosition.x + half, tile.pixelPosition.y + half, 0);
                drop.setActive(true);
                lying.addElement(drop);
            }
        }
        world.register(drops);
    }

    /** Whether a drop lies at x, y already (lanes share tiles). */
    private static boolean lies(int x, int y) {
        final Object[] lying = ObjectRegistry.instance.objects.toArray();
        for (int index = 0; index < lying.length; index++) {
            if (((Pickup) lying[index]).x == x && ((Pickup) lying[index]).y == y) {
                return true;
            }
        }
        return false;
    }

    /** Whether a car's box reaches the 20 by 20 item centred at x, y. */
    public static boolean reaches(Racer car, int x, int y) {
        return Math.abs(car.originX + car.offsetX - x) < car.offsetX + 10
                && Math.abs(car.originY + car.offsetY - y) < car.offsetY + 10;
    }

    @Override
    public void process(world.WorldLayerManager world) throws Exception {
        final BaseStore store = (BaseStore) world;
        final Object[] lying = ObjectRegistry.instance.objects.toArray();
        for (int index = 0; index < lying.length; index++) {
            final Pickup drop = (Pickup) lying[index];
            for (int car = 0; car < store.racers.length; car++) {
                if (reaches(store.racers[car], drop.x, drop.y)) {
                    final CollisionEvent event = new CollisionEvent(drop);
                    store.racers[car].soundQueue.pickUp(event);
                    if (event.consumed) {
                        drop.setActive(false);
                        ObjectRegistry.instance.objects.removeElement(drop);
                        break;
                    }
                }
            }
        }
        final ObjectList elements = (ObjectList) store.primary;
        for (int index = elements.size - 1; index >= 0; index--) {
            final Object element = elements.items[index];
            if (element instanceof TrackItem && ((TrackItem) element).step(store)) {
                store.updateItem((Element) element);
            }
        }
    }
}
