package app.world;

import geometry.Point;

/** A box that an effect is laid out in. */
public class World extends geom.Bounds {
    public World(Point point, int width, int height) {
        super(point, width, height);
    }
}
