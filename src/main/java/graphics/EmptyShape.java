/*
 * Exposes the shared empty BaseShape from ShapeDefaults as instance.
 */
package graphics;

import vector.anim.BaseShape;

public final class EmptyShape {

    public static final BaseShape instance = vector.anim.ShapeDefaults.empty;
}
