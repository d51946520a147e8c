/*
 * Hands out Tile objects from freeList, with a Boolean in flags at the same index. acquire returns
 * the first tile whose flag is the shared false constant. release sets a tile's flag to the shared
 * true constant and counts each change in dirtyCount.
 */
package app.tile;

import config.Sizes;
import app.constants2.BooleanConstants;
import collection.ObjectList;
import metrics.Metrics;
import pooling.ObjectPool;

public final class TilePool extends level.LaneBuffer {

    public final ObjectPool pool = new ObjectPool();
    public final int bufferSize = Sizes.INSTANCE.buffer * 2;

    public int cursor = 0;
    public final int maxSize = Metrics.INSTANCE.pool.value;

    public final ObjectList freeList = new ObjectList();
    public final ObjectList flags = new ObjectList();

    public int dirtyCount;

    {
        // This instance initializer empties both lists and zeroes the counter whenever a pool is
        // created.
        freeList.clear();
        flags.clear();
        dirtyCount = 0;
    }

    public final Tile acquire() {
        ObjectList tiles = freeList;
        ObjectList list = flags;
        int length = list.size;
        for (int index = 0; index < length; index++) {
            Boolean expression = ((Boolean) list.get(index));
            
            // This compares references, so only the exact BooleanConstants object matches, not an
            // equal Boolean made elsewhere.
            if (expression == BooleanConstants.INSTANCE.falseValue) {
                return (Tile) tiles.get(index);
            }
        }
        // When no flag matches, it returns the first tile whatever its flag.
        return (Tile) tiles.get(0);
    }

    public final void release(Tile tile) {
        int index = freeList.indexOf(tile);
        // A tile that is not in freeList is ignored.
        if (index != -1) {
            Boolean condition = (Boolean)flags.get(index);

            Boolean value = BooleanConstants.INSTANCE.trueValue;
            // A tile already flagged true does not raise dirtyCount, so releasing the same tile
            // twice counts once.
            if (condition != value) {
                flags.set(index, value);
                dirtyCount++;
            }
        }
    }
}
