package b5;

import geometry.Point;

/** A box: corner point, width and height. */
public class Bounds extends app.world.World {
    public Bounds(Point point, int width, int height) {
        super(point, width, height);
    }
}
