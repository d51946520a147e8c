/*
 * Caches the shared tile Metric and its value as tileSize, read once when INSTANCE is built.
 */
package app.tile;

import metrics.Metric;
import metrics.Metrics;

public final class TileDefaults {
    public static final TileDefaults INSTANCE = new TileDefaults();

    public final Metric defaultTile;

    public final int tileSize;

    public TileDefaults() {
        this.defaultTile = Metrics.INSTANCE.tile;
        this.tileSize = this.defaultTile.value;
    }
}
