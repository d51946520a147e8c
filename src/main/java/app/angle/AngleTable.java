/*
 * AngleTable is a singleton of 360 AngleIndex objects, one per degree from 0 to 359. It keeps
 * named references to the entries at 0, 90, 180 and 270.
 */
package app.angle;

import graphics.sprite.SpriteUtil;

public final class AngleTable {

    public static AngleTable getInstance() {
        return instance;
    }

    public static final AngleTable instance = new AngleTable();

    // one entry per degree
    public final AngleIndex entries[] = new AngleIndex[360];
    /**
     * These are the same objects stored in entries, and Increment reads its 180, 90 and 270
     * divisors from them.
     */
    public final AngleIndex half,zero,threeQuarters,quarter;
    public final AngleIndex base;

    public AngleTable() {
        for(short i = 0; i < 360; i++) {
            entries[i] = new AngleIndex(i);
        }


        half = entryAt(180);
        zero = entryAt(0);
        threeQuarters = entryAt(270);
        quarter = entryAt(90);
        base = zero;
    }

    public AngleIndex get(int n) {
        return entryAt(n);
    }

    /**
     * Indexes with wrapDegrees(n), which must return 0 to 359, or the array access throws.
     */
    public AngleIndex entryAt(int n) {
        return entries[SpriteUtil.plainInstance.wrapDegrees(n)];
    }

}
