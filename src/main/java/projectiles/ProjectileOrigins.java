/*
 * create wraps x and y in a new geometry.Point on each call.
 */
package projectiles;

import geometry.Point;

public final class ProjectileOrigins {

    public static Point create(int x, int y) {
        return new Point(x, y);
    }
}
