package updates;

import app.prisabex.core.LayerManager;

/**
 * Updated once a frame with the running layers.
 */
public interface Updatable {

    default void onUpdate(LayerManager layerManager) {
    }
}
