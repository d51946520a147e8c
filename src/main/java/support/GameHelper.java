package support;

import app.entity.EntityRecord;

import collection.ObjectList;

import item.ItemType;

import pickup.PickupTypes;

/** Helpers of the race screen. */
public final class GameHelper {
    /** The race's spawn records, apart from the space war's (app.spawn.SpawnTable). */
    public static final ObjectList records = new ObjectList();

    public static void applyColor(platform.GraphicsContext g, colors.BasicColor color) {
        g.setColor(color.rgb);
    }

    /**
     * The drops of a race with weapons, the spawn records: one of each race item (items.RaceItem),
     * a pickup of the counted type that adds to the car's counter of that item.
     */
    public static void addDrops() {
        records.clear();
        final PickupTypes types = PickupTypes.instance;
        final ItemType[] counted = {types.first, types.second, types.third, types.fourth};
        for (int index = 0; index < items.RaceItem.ALL.length; index++) {
            records.add(new EntityRecord(items.RaceItem.ALL[index].drop, counted[index], index));
        }
    }
}
