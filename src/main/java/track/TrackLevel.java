package track;

import platform.GraphicsContext;

/**
 * The level of one race: the track map (drawn by layer, under the store's view) and the place a
 * player needs to qualify for the next track (qualification is the level itself).
 */
public class TrackLevel extends level.Level implements QualifyingLevel {
    public final TrackLevel qualification = this;
    public final level.Level trackMap = this;
    public final tracks.TrackLayout map;
    public final int requiredPosition = 3;

    public TrackLevel(final store.BaseStore store, final tracks.TrackLayout map) {
        this.map = map;
        foregroundColor = map.foreground;
        backgroundColor = map.background;
        final app.sprite.CellGrid grid = map.map.grid;
        layer = new app.widget.Component(grid.columns * grid.cellWidth, grid.rows * grid.cellHeight) {
            public void paint(GraphicsContext g) {
                g.translate(-store.viewX, -store.viewY);
                map.paint(g);
                g.translate(store.viewX, store.viewY);
            }
        };
    }

    public TrackLevel getQualification() {
        return this;
    }
}
