/*
 * Re-declares render.Paintable in the paint package and adds no members.
 */
package paint;

public interface Paintable extends render.Paintable {
}
