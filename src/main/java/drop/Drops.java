package drop;

import app.entity.EntityRecord;
import app.spawn.SpawnTable;

import collection.ObjectList;

import game.entities.BombSprite;

import h2.Weapon;

import heal.HealthPickup;

import hud.ItemCounter;

import item.ItemType;

import pickup.PickupInfo;
import pickup.PickupTypes;

import vector.anim.ImageCache;

/**
 * What a destroyed ship drops: a pickup of a drop weapon (the mine, the radial blast), a heal or a
 * life. init makes them the spawn table's records; a played ship carries one counter a weapon.
 */
public final class Drops {

    public static void init() {
        final ObjectList records = SpawnTable.instance.records;
        records.clear();
        final Weapon[] weapons = weapons();
        for (int index = 0; index < weapons.length; index++) {
            records.add(new EntityRecord(weapons[index].icon.image, types()[index], index));
        }
        records.add(new EntityRecord(ImageCache.instance.get("/hud_health_10_by_10.png").getImage(),
                HealthPickup.heal.getType(), 0));
        records.add(new EntityRecord(ImageCache.instance.get("/hud_life_10_by_10.png").getImage(),
                HealthPickup.life.getType(), 0));
    }

    /**
     * The counters of a ship whose drops start at index first of its collections.
     */
    public static Object[] counters(int first) {
        return counters(first, weapons(), types());
    }

    /**
     * The counters of the given weapons, each found by the type beside it, from index first on.
     */
    public static Object[] counters(int first, Weapon[] weapons, ItemType[] types) {
        final Object[] counters = new Object[first + weapons.length];
        for (int index = 0; index < weapons.length; index++) {
            final ItemCounter counter = new ItemCounter();
            counter.weapon = weapons[index];
            counter.info = new PickupInfo();
            counter.info.type = types[index];
            counters[first + index] = counter;
        }
        return counters;
    }

    private static Weapon[] weapons() {
        return new Weapon[] {BombSprite.instance, BombSprite.altInstance};
    }

    private static ItemType[] types() {
        return new ItemType[] {PickupTypes.instance.first, PickupTypes.instance.second};
    }
}
