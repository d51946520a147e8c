/*
 * Holds one shared BaseShape to serve as the empty shape.
 */
package vector.anim;

public final class ShapeDefaults {

    public static final BaseShape empty = new BaseShape();
}
