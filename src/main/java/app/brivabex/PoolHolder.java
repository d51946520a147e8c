/*
 * Holds one shared, mutable IntegerValue built with 4 in a static field.
 */
package app.brivabex;

import render.IntegerValue;

public final class PoolHolder {
   public static IntegerValue sharedPool = new IntegerValue(4);
}
