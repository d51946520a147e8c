package app.widget;

import collection.ObjectList;

/**
 * The background layers and the foreground overlays of the tile map.
 */
public final class LayerManager {

    public static final LayerManager background = new LayerManager();
    public static final LayerManager foreground = new LayerManager();

    public ObjectList layers = new ObjectList();

    public void addLayer(game.level.ScrollingLayer layer) {
        layers.add(layer);
    }

    public void addOverlay(t0.OverlayLayer overlay) {
        layers.add(overlay);
    }
}
