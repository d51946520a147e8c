package shared;

import geometry.Point;

/** A box: corner point, width and height. */
public class FrameGrid extends app.world.World {
    public FrameGrid(Point point, int width, int height) {
        super(point, width, height);
    }
}
