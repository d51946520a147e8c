/*
 * Holds the shared shape factory that mine-variant bombs use to create sprites.
 */
package game.entities;

public final class Resources2 {

    public static i2.ShapeFactory minePool = new i2.ShapeFactory();
}
