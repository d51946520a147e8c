package u7;

import vector.anim.BaseShape;

/**
 * A projectile's motion track.
 */
public class Motion extends BaseShape {
}
