package racing;

import app.screen.ScreenContext;
import store.BaseStore;
import app.tile.TileMap;
import app.tile.TileOwner;
import view.ConfigHolder;

/**
 * Store that acts as a tile owner, handing out lapList as its primary tile map.
 */
public final class TrackState extends BaseStore implements TileOwner {

    public static final int INITIAL;
    public TileMap lapList;
    public int lapCount;
    public int trackIndex;
    public RaceGame[] tiles;
    /**
     * tiles and tileBuffer start as the same empty array.
     */
    public RaceGame[] tileBuffer = tiles = new RaceGame[0];

    static {
        INITIAL = 0;
    }

    public TrackState(ScreenContext config) {
        super(ConfigHolder.instance.primary, ConfigHolder.instance.secondary, config);
    }

    @Override
    public final void flip() {
        // tileBuffer is pointed at tiles before the base flip runs.
        this.tileBuffer = this.tiles;
        super.flip();
    }

    @Override
    public final void reset() {
        // Clears only the counters; lapList and both arrays are kept.
        this.lapCount = 0;
        this.trackIndex = 0;
    }

    @Override
    public final TileMap getPrimary() {
        return this.lapList;
    }

    @Override
    public final void setPrimary(TileMap mapChain) {
        this.lapList = mapChain;
    }

    public final void incrementLap() { ++this.lapCount; }
}
