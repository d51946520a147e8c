/*
 * Anything that can fire into a world at a given angle.
 */
package app.weapon;

import app.prisabex.core.World;

public interface Fireable {
   void fire(World world, short angle) throws Exception;
}
