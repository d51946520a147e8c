package geometry;

import geometry.Point;

/** A box: corner point, width and height. */
public class Rectangle extends app.world.World {
    public Rectangle(Point point, int width, int height) {
        super(point, width, height);
    }
}
