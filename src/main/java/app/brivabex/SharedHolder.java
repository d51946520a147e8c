/*
 * Exposes one shared ShotFactory, an EntityPool, through a mutable static field.
 */
package app.brivabex;

import shots.ShotFactory;

public final class SharedHolder {
   public static ShotFactory sharedFactory = new pool.EntityPool();
}
