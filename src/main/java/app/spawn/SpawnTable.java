package app.spawn;

import collection.ObjectList;

/**
 * The records a level spawns from, and the picker that chooses one.
 */
public final class SpawnTable {

    public static final class Picker {
        public final Random random = new Random();
    }

    public static final class Random {
        public int nextIndex(int size) {
            return random.RandomSource.instance.nextInt(size);
        }
    }

    public static final SpawnTable instance = new SpawnTable();

    public final Picker picker = new Picker();
    public final ObjectList records = new ObjectList();
}
