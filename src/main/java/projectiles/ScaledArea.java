package projectiles;

import geometry.Point;

/** A box: corner point, width and height. */
public class ScaledArea extends app.world.World implements vector.Vector3D {
    public ScaledArea(Point point, int width, int height) {
        super(point, width, height);
    }
}
