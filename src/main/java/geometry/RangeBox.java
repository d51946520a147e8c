package geometry;

import geometry.Point;

/** A box: corner point, width and height. */
public class RangeBox extends app.world.World {
    public RangeBox(Point point, int width, int height) {
        super(point, width, height);
    }
}
