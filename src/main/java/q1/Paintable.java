/*
 * Empty subinterface of render.Paintable, inheriting its no-op default paint.
 */
package q1;

public interface Paintable extends render.Paintable {
}
