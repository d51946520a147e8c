package racing;

import app.screen.ScreenContext;
import store.BaseStore;
import app.tile.TileMap;
import app.tile.TileOwner;
import view.ConfigHolder;

/**
 * Store that acts as a tile owner, handing out tileMap as its primary tile map.
 */
public final class TrackState extends BaseStore implements TileOwner {

    public static final int INITIAL;
    public TileMap tileMap;
    public int lapCount;
    public int trackIndex;
    public RaceGame[] races;
    /**
     * races and raceBuffer start as the same empty array.
     */
    public RaceGame[] raceBuffer = races = new RaceGame[0];

    static {
        INITIAL = 0;
    }

    public TrackState(ScreenContext config) {
        super(ConfigHolder.instance.primary, ConfigHolder.instance.secondary, config);
    }

    @Override
    public final void flip() {
        // raceBuffer is pointed at races before the base flip runs.
        this.raceBuffer = this.races;
        super.flip();
    }

    @Override
    public final void reset() {
        // Clears only the counters; tileMap and both arrays are kept.
        this.lapCount = 0;
        this.trackIndex = 0;
    }

    @Override
    public final TileMap getPrimary() {
        return this.tileMap;
    }

    @Override
    public final void setPrimary(TileMap mapChain) {
        this.tileMap = mapChain;
    }

    public final void incrementLap() { ++this.lapCount; }
}
