package handler;

import app.prisabex.core.ShipController;

/**
 * The handler of a ship's shield layer.
 */
public class LayerHandler {

    public final ShipController controller;

    public LayerHandler(ShipController controller) {
        this.controller = controller;
    }
}
