/*
 * Exposes mines.MinePool.POOL, the prebuilt mine pool, under another name.
 */
package mine;

import app.race.TrackController;

public final class MinePool {

    public static final TrackController cache = mines.MinePool.POOL;
}
