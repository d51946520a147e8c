package lap;

/** The tile a car is on (current, lastTile) and the one it was on at the last lap check (previous). */
public final class LapTracker {
    public final int laps;
    public final int start;
    public app.tile.Tile current;
    public app.tile.Tile previous;
    public app.tile.Tile lastTile;

    public LapTracker(int laps, int start) {
        this.laps = laps;
        this.start = start;
    }

    /** The kind of the tile the car is on, or null before it is on one. */
    public render.IntegerValue locate(track.TrackModel track) {
        return lastTile == null ? null : track.tileAt(lastTile);
    }
}
